/*
 * Supplies the order-await-join screen's View to Dagger. On each call, get() asks the held
 * OrderAwaitJoinModule for its view and rejects a null result. create() builds a factory around a
 * module, and the static proxy calls the module method directly without the null check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.OrderAwaitJoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderAwaitJoinModule_ProvideOrderAwaitJoinViewFactory
    implements Factory<OrderAwaitJoinContract.View> {
  private final OrderAwaitJoinModule module;

  public OrderAwaitJoinModule_ProvideOrderAwaitJoinViewFactory(OrderAwaitJoinModule module) {
    this.module = module;
  }

  @Override
  public OrderAwaitJoinContract.View get() {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideOrderAwaitJoinView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAwaitJoinContract.View> create(OrderAwaitJoinModule module) {
    return new OrderAwaitJoinModule_ProvideOrderAwaitJoinViewFactory(module);
  }

  /** Proxies {@link OrderAwaitJoinModule#provideOrderAwaitJoinView()}. */
  public static OrderAwaitJoinContract.View proxyProvideOrderAwaitJoinView(
      OrderAwaitJoinModule instance) {
    return instance.provideOrderAwaitJoinView();
  }
}
