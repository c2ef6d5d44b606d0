/*
 * Binds the work-type selection screen's View, the instance passed to the constructor, and its
 * Model, satisfied by an injected SelectWorkTypeModel. These are its only two bindings, and both
 * are activity-scoped.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.SelectWorkTypeContract;
import com.zenmetro.magicwork.mvp.model.SelectWorkTypeModel;

import dagger.Provides;

@dagger.Module
public class SelectWorkTypeModule {
    private SelectWorkTypeContract.View view;

    /**
     * 构建SelectWorkTypeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SelectWorkTypeModule(SelectWorkTypeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SelectWorkTypeContract.View provideSelectWorkTypeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public SelectWorkTypeContract.Model provideSelectWorkTypeModel(SelectWorkTypeModel model) {
        return model;
    }
}
