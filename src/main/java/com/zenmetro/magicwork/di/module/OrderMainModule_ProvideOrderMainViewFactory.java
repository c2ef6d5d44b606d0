/*
 * Supplies OrderMainContract.View by returning, on every get(), the view the OrderMainModule was
 * built with. If that view is null, it throws a NullPointerException carrying the message below.
 * create() wraps a module, and the static proxy returns the same view unchecked.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.OrderMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderMainModule_ProvideOrderMainViewFactory
    implements Factory<OrderMainContract.View> {
  private final OrderMainModule module;

  public OrderMainModule_ProvideOrderMainViewFactory(OrderMainModule module) {
    this.module = module;
  }

  @Override
  public OrderMainContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOrderMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderMainContract.View> create(OrderMainModule module) {
    return new OrderMainModule_ProvideOrderMainViewFactory(module);
  }

  /** Proxies {@link OrderMainModule#provideOrderMainView()}. */
  public static OrderMainContract.View proxyProvideOrderMainView(OrderMainModule instance) {
    return instance.provideOrderMainView();
  }
}
