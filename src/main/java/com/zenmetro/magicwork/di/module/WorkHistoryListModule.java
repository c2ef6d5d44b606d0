/*
 * Dagger module for the work-history list screen, with both bindings under ActivityScope. It
 * returns the view passed to its constructor as WorkHistoryListContract.View, and exposes an
 * injected WorkHistoryListModel as WorkHistoryListContract.Model.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.WorkHistoryListContract;
import com.zenmetro.magicwork.mvp.model.WorkHistoryListModel;

import dagger.Provides;

@dagger.Module
public class WorkHistoryListModule {
    /**
     * Assigned once in the constructor and returned unchanged by provideWorkHistoryListView.
     */
    private WorkHistoryListContract.View view;

    /**
     * 构建WorkHistoryListModule时,将View的实现类传进来
     */
    public WorkHistoryListModule(WorkHistoryListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkHistoryListContract.View provideWorkHistoryListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WorkHistoryListContract.Model provideWorkHistoryListModel(WorkHistoryListModel model) {
        return model;
    }
}
