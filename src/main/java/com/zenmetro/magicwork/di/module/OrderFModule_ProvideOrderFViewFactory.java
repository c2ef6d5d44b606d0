/*
 * Supplies OrderFContract.View. get() returns the view stored in the OrderFModule and throws if it
 * is null, since the module keeps whatever view it was constructed with. create() wraps a module,
 * and the static proxy returns the view unchecked.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.OrderFContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderFModule_ProvideOrderFViewFactory implements Factory<OrderFContract.View> {
  private final OrderFModule module;

  public OrderFModule_ProvideOrderFViewFactory(OrderFModule module) {
    this.module = module;
  }

  @Override
  public OrderFContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOrderFView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderFContract.View> create(OrderFModule module) {
    return new OrderFModule_ProvideOrderFViewFactory(module);
  }

  /** Proxies {@link OrderFModule#provideOrderFView()}. */
  public static OrderFContract.View proxyProvideOrderFView(OrderFModule instance) {
    return instance.provideOrderFView();
  }
}
