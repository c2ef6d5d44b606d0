/*
 * Dagger module for the works fragment, with both bindings under FragmentScope rather than
 * ActivityScope. It binds the constructor's view as WorksContract.View and an injected WorksModel
 * as WorksContract.Model.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicwork.mvp.contract.WorksContract;
import com.zenmetro.magicwork.mvp.model.WorksModel;

import dagger.Provides;

@dagger.Module
public class WorksModule {
    private WorksContract.View view;

    /**
     * 构建WorksModule时,将View的实现类传进来
     */
    public WorksModule(WorksContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    WorksContract.View provideWorksView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    WorksContract.Model provideWorksModel(WorksModel model) {
        return model;
    }
}
