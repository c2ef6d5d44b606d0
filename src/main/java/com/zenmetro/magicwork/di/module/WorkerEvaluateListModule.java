/*
 * Dagger module for the worker-evaluate list screen, with both bindings under ActivityScope. It
 * binds the view handed to its constructor as WorkerEvaluateListContract.View, and binds an
 * injected WorkerEvaluateListModel as WorkerEvaluateListContract.Model.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.WorkerEvaluateListContract;
import com.zenmetro.magicwork.mvp.model.WorkerEvaluateListModel;

import dagger.Provides;

@dagger.Module
public class WorkerEvaluateListModule {
    /**
     * Set only by the constructor, so the view binding is always the object the module was created
     * with.
     */
    private WorkerEvaluateListContract.View view;

    /**
     * 构建WorkerEvaluateListModule时,将View的实现类传进来
     */
    public WorkerEvaluateListModule(WorkerEvaluateListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkerEvaluateListContract.View provideWorkerEvaluateListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WorkerEvaluateListContract.Model provideWorkerEvaluateListModel(WorkerEvaluateListModel model) {
        return model;
    }
}
