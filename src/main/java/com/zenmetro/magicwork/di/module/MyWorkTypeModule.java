/*
 * Dagger module for the work-type screen that exposes the stored view and an injected
 * MyWorkTypeModel as MyWorkTypeContract's View and Model, with one instance of each per activity
 * scope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.MyWorkTypeContract;
import com.zenmetro.magicwork.mvp.model.MyWorkTypeModel;

import dagger.Provides;

@dagger.Module
public class MyWorkTypeModule {
    private MyWorkTypeContract.View view;

    /**
     * 构建MyWorkTypeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MyWorkTypeModule(MyWorkTypeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MyWorkTypeContract.View provideMyWorkTypeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MyWorkTypeContract.Model provideMyWorkTypeModel(MyWorkTypeModel model) {
        // Only narrows the injected model to the contract's Model type.
        return model;
    }
}
