/*
 * Registers the project-history-list screen's view and model with Dagger under the activity scope;
 * the view is whatever object the constructor received, and the model comes from the graph.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.ProjectHistoryListContract;
import com.zenmetro.magicwork.mvp.model.ProjectHistoryListModel;

import dagger.Provides;

@dagger.Module
public class ProjectHistoryListModule {
    private ProjectHistoryListContract.View view;

    /**
     * 构建ProjectHistoryListModule时,将View的实现类传进来,这样就可以提供View的实现类给contract
     *
     * @param view
     */
    public ProjectHistoryListModule(ProjectHistoryListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProjectHistoryListContract.View provideProjectHistoryListView() {
        // Because of the scope annotation, every injection within one scoped component receives
        // this same view instance.
        return this.view;
    }

    @ActivityScope
    @Provides
    ProjectHistoryListContract.Model provideProjectHistoryListModel(ProjectHistoryListModel model) {
        return model;
    }
}
