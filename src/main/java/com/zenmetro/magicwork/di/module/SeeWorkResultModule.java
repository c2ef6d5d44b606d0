/*
 * Defines for the injector how the see-work-result view and model contracts are supplied: the view
 * is the instance passed to the constructor, the model is the injected SeeWorkResultModel returned
 * unchanged.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.SeeWorkResultContract;
import com.zenmetro.magicwork.mvp.model.SeeWorkResultModel;

import dagger.Provides;

@dagger.Module
public class SeeWorkResultModule {
    private SeeWorkResultContract.View view;

    public SeeWorkResultModule(SeeWorkResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SeeWorkResultContract.View provideSeeWorkResultView() {
        return view;
    }

    @ActivityScope
    @Provides
    SeeWorkResultContract.Model provideSeeWorkResultModel(SeeWorkResultModel model) {
        return model;
    }
}
