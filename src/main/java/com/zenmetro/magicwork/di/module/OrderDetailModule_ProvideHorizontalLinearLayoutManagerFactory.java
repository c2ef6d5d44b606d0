/*
 * Provides the horizontal LinearLayoutManager from OrderDetailModule to Dagger. Each get() calls
 * provideHorizontalLinearLayoutManager, which builds a new manager against the view's activity,
 * and throws if the result is null. create() wraps a module, and the static proxy gives the same
 * result without the null check.
 */
package com.zenmetro.magicwork.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideHorizontalLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideHorizontalLinearLayoutManagerFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    // Nothing is cached here, so each call yields whatever new manager the module method builds.
    return Preconditions.checkNotNull(
        module.provideHorizontalLinearLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideHorizontalLinearLayoutManagerFactory(module);
  }

  /** Proxies {@link OrderDetailModule#provideHorizontalLinearLayoutManager()}. */
  public static LinearLayoutManager proxyProvideHorizontalLinearLayoutManager(
      OrderDetailModule instance) {
    return instance.provideHorizontalLinearLayoutManager();
  }
}
