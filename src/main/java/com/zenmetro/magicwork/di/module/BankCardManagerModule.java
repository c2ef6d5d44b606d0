/*
 * Binds BankCardManagerContract.View to the constructor argument and BankCardManagerContract.Model
 * to an injected BankCardManagerModel, each under ActivityScope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.BankCardManagerContract;
import com.zenmetro.magicwork.mvp.model.BankCardManagerModel;

import dagger.Provides;

@dagger.Module
public class BankCardManagerModule {
    /**
     * Set once by the constructor and returned unchanged.
     */
    private BankCardManagerContract.View view;

    /**
     * 构建BankCardManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public BankCardManagerModule(BankCardManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BankCardManagerContract.View provideBankCardManagerView() {
        return this.view;
    }


    /**
     * Returns the injected model as its contract interface.
     */
    @ActivityScope
    @Provides
    BankCardManagerContract.Model provideBankCardManagerModel(BankCardManagerModel model) {
        return model;
    }
}
