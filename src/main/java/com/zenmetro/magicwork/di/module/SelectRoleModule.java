/*
 * Supplies the role-selection screen's View, fixed at construction, and its Model, met by an
 * injected SelectRoleModel. Both bindings are @ActivityScope, so a component of that scope hands
 * out a single instance of each.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.SelectRoleContract;
import com.zenmetro.magicwork.mvp.model.SelectRoleModel;

import dagger.Provides;

@dagger.Module
public class SelectRoleModule {
    private SelectRoleContract.View view;

    /**
     * 构建SelectRoleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SelectRoleModule(SelectRoleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SelectRoleContract.View provideSelectRoleView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public SelectRoleContract.Model provideSelectRoleModel(SelectRoleModel model) {
        return model;
    }
}
