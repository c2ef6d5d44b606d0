/*
 * Supplies OrderDetailContract.View by returning the view held by the OrderDetailModule on every
 * get(). The null check throws if the module was built with a null view. create() wraps a module,
 * and the static proxy returns the same view without checking it.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideOrderDetailViewFactory
    implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideOrderDetailViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOrderDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.View> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideOrderDetailViewFactory(module);
  }

  /** Proxies {@link OrderDetailModule#provideOrderDetailView()}. */
  public static OrderDetailContract.View proxyProvideOrderDetailView(OrderDetailModule instance) {
    return instance.provideOrderDetailView();
  }
}
