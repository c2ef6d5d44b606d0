/*
 * Supplies OrderIncomeListContract.View by returning the view held by OrderIncomeListModule on
 * every get() call. The module keeps its constructor argument as it is, so a module built with a
 * null view makes get() throw here with the message below. create() wraps a module, and the static
 * proxy returns the view without the check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.OrderIncomeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderIncomeListModule_ProvideOrderIncomeListViewFactory
    implements Factory<OrderIncomeListContract.View> {
  private final OrderIncomeListModule module;

  public OrderIncomeListModule_ProvideOrderIncomeListViewFactory(OrderIncomeListModule module) {
    this.module = module;
  }

  @Override
  public OrderIncomeListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOrderIncomeListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderIncomeListContract.View> create(OrderIncomeListModule module) {
    return new OrderIncomeListModule_ProvideOrderIncomeListViewFactory(module);
  }

  /** Proxies {@link OrderIncomeListModule#provideOrderIncomeListView()}. */
  public static OrderIncomeListContract.View proxyProvideOrderIncomeListView(
      OrderIncomeListModule instance) {
    return instance.provideOrderIncomeListView();
  }
}
