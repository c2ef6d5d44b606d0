/*
 * Binds the CheckingManager contracts. It returns the View passed to the constructor and exposes
 * the injected CheckingManagerModel as CheckingManagerContract.Model, both with @ActivityScope, so
 * each scoped component shares one instance of each.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.CheckingManagerContract;
import com.zenmetro.magicwork.mvp.model.CheckingManagerModel;

import dagger.Provides;

@dagger.Module
public class CheckingManagerModule {

    private CheckingManagerContract.View view;

    public CheckingManagerModule(CheckingManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CheckingManagerContract.View provideCheckingManagerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CheckingManagerContract.Model provideCheckingManagerModel(CheckingManagerModel model) {
        return model;
    }
}
