/*
 * Holds the ApplyServiceIn View given to its constructor and binds it, together with the injected
 * ApplyServiceInModel, as the contract's View and Model under ActivityScope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.ApplyServiceInContract;
import com.zenmetro.magicwork.mvp.model.ApplyServiceInModel;

import dagger.Provides;

@dagger.Module
public class ApplyServiceInModule {
    private ApplyServiceInContract.View view;

    /**
     * 构建ApplyServiceInModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ApplyServiceInModule(ApplyServiceInContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApplyServiceInContract.View provideApplyServiceInView() {
        // Returns the constructor's instance unchanged, so every consumer in the scope gets the
        // same View object.
        return this.view;
    }


    @ActivityScope
    @Provides
    ApplyServiceInContract.Model provideApplyServiceInModel(ApplyServiceInModel model) {
        // The concrete model passes through as is; only its declared type changes to the contract
        // interface.
        return model;
    }
}
