/*
 * Dagger module for the order income list screen at activity scope. It provides the View given to
 * its constructor as OrderIncomeListContract.View and binds the injected OrderIncomeListModel
 * unchanged to OrderIncomeListContract.Model.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.OrderIncomeListContract;
import com.zenmetro.magicwork.mvp.model.OrderIncomeListModel;

import dagger.Provides;

@dagger.Module
public class OrderIncomeListModule {
    private OrderIncomeListContract.View view;

    /**
     * 构建OrderIncomeListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderIncomeListModule(OrderIncomeListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderIncomeListContract.View provideOrderIncomeListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderIncomeListContract.Model provideOrderIncomeListModel(OrderIncomeListModel model) {
        return model;
    }
}
