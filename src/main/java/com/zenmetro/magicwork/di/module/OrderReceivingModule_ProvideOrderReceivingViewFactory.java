/*
 * Dagger factory that returns the view from OrderReceivingModule.provideOrderReceivingView on each
 * get(). A null view causes NullPointerException with the given message instead of a null
 * injection.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.OrderReceivingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderReceivingModule_ProvideOrderReceivingViewFactory implements Factory<OrderReceivingContract.View> {
  private final OrderReceivingModule module;

  public OrderReceivingModule_ProvideOrderReceivingViewFactory(OrderReceivingModule module) {
    this.module = module;
  }

  @Override
  public OrderReceivingContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOrderReceivingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderReceivingContract.View> create(OrderReceivingModule module) {
    // Static creation entry point that matches the constructor.
    return new OrderReceivingModule_ProvideOrderReceivingViewFactory(module);
  }
}
