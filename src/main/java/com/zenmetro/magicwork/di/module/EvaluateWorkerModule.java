/*
 * Binds the EvaluateWorkerContract view kept from the constructor and presents an injected
 * EvaluateWorkerModel as the contract's model. Under ActivityScope, one component reuses a single
 * instance of each.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.EvaluateWorkerContract;
import com.zenmetro.magicwork.mvp.model.EvaluateWorkerModel;

import dagger.Provides;

@dagger.Module
public class EvaluateWorkerModule {
    private EvaluateWorkerContract.View view;

    /**
     * 构建EvaluateWorkerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EvaluateWorkerModule(EvaluateWorkerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EvaluateWorkerContract.View provideEvaluateWorkerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EvaluateWorkerContract.Model provideEvaluateWorkerModel(EvaluateWorkerModel model) {
        return model;
    }
}
