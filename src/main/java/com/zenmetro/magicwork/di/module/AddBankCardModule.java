/*
 * Holds the View passed to its constructor and binds it, together with an injected
 * AddBankCardModel, as the contract's View and Model under ActivityScope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.AddBankCardContract;
import com.zenmetro.magicwork.mvp.model.AddBankCardModel;

import dagger.Provides;

@dagger.Module
public class AddBankCardModule {
    private AddBankCardContract.View view;

    /**
     * 构建AddBankCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddBankCardModule(AddBankCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddBankCardContract.View provideAddBankCardView() {
        // Returns the same instance given at construction; a null passed there is caught later by
        // the view factory's null check.
        return this.view;
    }


    @ActivityScope
    @Provides
    AddBankCardContract.Model provideAddBankCardModel(AddBankCardModel model) {
        // The injected AddBankCardModel is returned as is, so callers see it only through the
        // contract interface.
        return model;
    }
}
