/*
 * Dagger module for the fragment-scoped order main screen. It provides the View passed to its
 * constructor as OrderMainContract.View and binds the injected OrderMainModel unchanged to
 * OrderMainContract.Model, each at fragment scope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicwork.mvp.contract.OrderMainContract;
import com.zenmetro.magicwork.mvp.model.OrderMainModel;

import dagger.Provides;

@dagger.Module
public class OrderMainModule {
    private OrderMainContract.View view;

    /**
     * 构建OrderMainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderMainModule(OrderMainContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    OrderMainContract.View provideOrderMainView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    OrderMainContract.Model provideOrderMainModel(OrderMainModel model) {
        return model;
    }
}
