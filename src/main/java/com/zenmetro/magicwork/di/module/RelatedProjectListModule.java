/*
 * Declares how the injector obtains the view and model contracts: the view is the object passed to
 * the constructor, and the model is the RelatedProjectListModel the injector builds and supplies.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.RelatedProjectListContract;
import com.zenmetro.magicwork.mvp.model.RelatedProjectListModel;

import dagger.Provides;

@dagger.Module
public class RelatedProjectListModule {
    /**
     * Held as given, null included.
     */
    private RelatedProjectListContract.View view;

    public RelatedProjectListModule(RelatedProjectListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RelatedProjectListContract.View provideRelatedProjectListView() {
        return view;
    }

    @ActivityScope
    @Provides
    RelatedProjectListContract.Model provideRelatedProjectListModel(RelatedProjectListModel model) {
        return model;
    }
}
