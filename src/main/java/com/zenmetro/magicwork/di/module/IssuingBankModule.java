/*
 * Supplies the issuing-bank screen's view and model to a Dagger graph, with both bindings under
 * the activity scope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.IssuingBankContract;
import com.zenmetro.magicwork.mvp.model.IssuingBankModel;

import dagger.Provides;

@dagger.Module
public class IssuingBankModule {
    /**
     * Held from construction onward and returned by the view provider; a null here makes the view
     * factory throw.
     */
    private IssuingBankContract.View view;

    public IssuingBankModule(IssuingBankContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IssuingBankContract.View provideIssuingBankView() {
        return this.view;
    }

    /**
     * Binds the contract Model to the concrete model that Dagger constructs.
     */
    @ActivityScope
    @Provides
    IssuingBankContract.Model provideIssuingBankModel(IssuingBankModel model) {
        return model;
    }
}
