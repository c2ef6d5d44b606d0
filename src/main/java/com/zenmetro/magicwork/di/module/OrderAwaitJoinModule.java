/*
 * Dagger module for the awaiting-join order screen that binds the view given at construction and
 * an injected OrderAwaitJoinModel to OrderAwaitJoinContract's View and Model. Both are
 * activity-scoped, and the package-private providers are reached by generated factories in this
 * package.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.OrderAwaitJoinContract;
import com.zenmetro.magicwork.mvp.model.OrderAwaitJoinModel;

import dagger.Provides;

@dagger.Module
public class OrderAwaitJoinModule {
    private OrderAwaitJoinContract.View view;

    /**
     * 构建OrderAwaitJoinModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderAwaitJoinModule(OrderAwaitJoinContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderAwaitJoinContract.View provideOrderAwaitJoinView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderAwaitJoinContract.Model provideOrderAwaitJoinModel(OrderAwaitJoinModel model) {
        // The generated OrderAwaitJoinModule_ProvideOrderAwaitJoinModelFactory passes in a model
        // taken from its provider.
        return model;
    }
}
