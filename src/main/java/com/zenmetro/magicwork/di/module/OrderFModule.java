/*
 * Dagger module for a fragment-scoped OrderF screen. It provides the View given at construction as
 * OrderFContract.View and exposes the injected OrderFModel as OrderFContract.Model, both at
 * fragment scope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicwork.mvp.contract.OrderFContract;
import com.zenmetro.magicwork.mvp.model.OrderFModel;

import dagger.Provides;

@dagger.Module
public class OrderFModule {
    private OrderFContract.View view;

    /**
     * 构建OrderFModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderFModule(OrderFContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    OrderFContract.View provideOrderFView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    OrderFContract.Model provideOrderFModel(OrderFModel model) {
        return model;
    }
}
