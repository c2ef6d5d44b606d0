/*
 * Specifies for the injector how the search-company view and model contracts are obtained: the
 * view is the one given at construction, the model is the injected SearchCompanyModel returned as
 * is.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.SearchCompanyContract;
import com.zenmetro.magicwork.mvp.model.SearchCompanyModel;

import dagger.Provides;

@dagger.Module
public class SearchCompanyModule {
    private SearchCompanyContract.View view;

    public SearchCompanyModule(SearchCompanyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchCompanyContract.View provideSearchCompanyView() {
        return view;
    }

    @ActivityScope
    @Provides
    SearchCompanyContract.Model provideSearchCompanyModel(SearchCompanyModel model) {
        return model;
    }
}
