/*
 * Tells the injector how to obtain the search-worker view and model contracts: the view is
 * whatever the constructor stored, and the model is the injected SearchWorkerModel passed back
 * unchanged.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.SearchWorkerContract;
import com.zenmetro.magicwork.mvp.model.SearchWorkerModel;

import dagger.Provides;

@dagger.Module
public class SearchWorkerModule {
    private SearchWorkerContract.View view;

    public SearchWorkerModule(SearchWorkerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchWorkerContract.View provideSearchWorkerView() {
        return view;
    }

    @ActivityScope
    @Provides
    SearchWorkerContract.Model provideSearchWorkerModel(SearchWorkerModel model) {
        return model;
    }
}
