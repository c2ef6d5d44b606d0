/*
 * Tells the injector where the see-move-path view and model contracts come from: the view is fixed
 * by the constructor, and the model is the injected SeeMovePathModel handed back as is.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.SeeMovePathContract;
import com.zenmetro.magicwork.mvp.model.SeeMovePathModel;

import dagger.Provides;

@dagger.Module
public class SeeMovePathModule {
    private SeeMovePathContract.View view;

    public SeeMovePathModule(SeeMovePathContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SeeMovePathContract.View provideSeeMovePathView() {
        return view;
    }

    @ActivityScope
    @Provides
    SeeMovePathContract.Model provideSeeMovePathModel(SeeMovePathModel model) {
        return model;
    }
}
