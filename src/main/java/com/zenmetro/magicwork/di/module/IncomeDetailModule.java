/*
 * Binds the IncomeDetailContract view kept from the constructor and the contract's model, backed
 * by a Dagger-built IncomeDetailModel. Each binding is ActivityScope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.IncomeDetailContract;
import com.zenmetro.magicwork.mvp.model.IncomeDetailModel;

import dagger.Provides;

@dagger.Module
public class IncomeDetailModule {
    private IncomeDetailContract.View view;

    /**
     * 构建IncomeDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IncomeDetailModule(IncomeDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public IncomeDetailContract.View provideIncomeDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public IncomeDetailContract.Model provideIncomeDetailModel(IncomeDetailModel model) {
        return model;
    }
}
