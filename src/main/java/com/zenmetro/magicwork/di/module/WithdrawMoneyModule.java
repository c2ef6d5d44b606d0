/*
 * Dagger module for the withdraw-money screen, with both bindings under ActivityScope. It hands
 * out the view given to its constructor as WithdrawMoneyContract.View, and exposes an injected
 * WithdrawMoneyModel as WithdrawMoneyContract.Model.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.WithdrawMoneyContract;
import com.zenmetro.magicwork.mvp.model.WithdrawMoneyModel;

import dagger.Provides;

@dagger.Module
public class WithdrawMoneyModule {
    /**
     * Set only in the constructor, so provideWithdrawMoneyView returns exactly the object the
     * module was built with.
     */
    private WithdrawMoneyContract.View view;

    /**
     * 构建WithdrawMoneyModule时,将View的实现类传进来
     */
    public WithdrawMoneyModule(WithdrawMoneyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WithdrawMoneyContract.View provideWithdrawMoneyView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WithdrawMoneyContract.Model provideWithdrawMoneyModel(WithdrawMoneyModel model) {
        return model;
    }
}
