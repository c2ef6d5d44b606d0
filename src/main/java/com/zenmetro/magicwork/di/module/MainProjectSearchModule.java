/*
 * Supplies the project-search screen's view and model to a Dagger graph, with both bindings under
 * the activity scope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.MainProjectSearchContract;
import com.zenmetro.magicwork.mvp.model.MainProjectSearchModel;

import dagger.Provides;

@dagger.Module
public class MainProjectSearchModule
{
    /**
     * Assigned once in the constructor and returned as is by the view provider; a null value makes
     * the view factory throw.
     */
    private MainProjectSearchContract.View view;

    public MainProjectSearchModule(MainProjectSearchContract.View view)
    {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainProjectSearchContract.View provideMainProjectSearchView()
    {
        return this.view;
    }

    /**
     * Binds the contract Model to the concrete search model that Dagger builds and injects.
     */
    @ActivityScope
    @Provides
    MainProjectSearchContract.Model provideMainProjectSearchModel(MainProjectSearchModel model)
    {
        return model;
    }
}
