/*
 * Supplies the third-party role-selection screen's View, taken from the constructor, and its
 * Model, met by an injected SelectRoleThirdPartyModel. Both are activity-scoped. Its bindings use
 * SelectRoleThirdPartyContract types, which are distinct from those of SelectRoleModule.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.SelectRoleThirdPartyContract;
import com.zenmetro.magicwork.mvp.model.SelectRoleThirdPartyModel;

import dagger.Provides;

@dagger.Module
public class SelectRoleThirdPartyModule {
    private SelectRoleThirdPartyContract.View view;

    /**
     * 构建SelectRoleThirdPartyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SelectRoleThirdPartyModule(SelectRoleThirdPartyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SelectRoleThirdPartyContract.View provideSelectRoleThirdPartyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public SelectRoleThirdPartyContract.Model provideSelectRoleThirdPartyModel(SelectRoleThirdPartyModel model) {
        return model;
    }
}
