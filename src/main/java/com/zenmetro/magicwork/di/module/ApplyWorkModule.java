/*
 * Holds the ApplyWork View passed in and binds it, with the injected ApplyWorkModel, as the
 * contract's View and Model under ActivityScope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.ApplyWorkContract;
import com.zenmetro.magicwork.mvp.model.ApplyWorkModel;

import dagger.Provides;

@dagger.Module
public class ApplyWorkModule {
    private ApplyWorkContract.View view;

    /**
     * 构建ApplyWorkModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ApplyWorkModule(ApplyWorkContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApplyWorkContract.View provideApplyWorkView() {
        // Returns the same object given to the constructor; if it is null, the view factory's
        // check rejects it.
        return this.view;
    }


    @ActivityScope
    @Provides
    ApplyWorkContract.Model provideApplyWorkModel(ApplyWorkModel model) {
        // Returned unchanged, typed as the contract interface.
        return model;
    }
}
