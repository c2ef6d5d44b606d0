/*
 * Provides a RecyclerView.LayoutManager from OrderDetailModule. get() delegates to
 * provideLinearLayoutManager, which creates a vertical LinearLayoutManager for the view's
 * activity, and null-checks the result. This binding is typed as RecyclerView.LayoutManager while
 * the horizontal one is typed as LinearLayoutManager, so the two are separate injection keys.
 */
package com.zenmetro.magicwork.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideLinearLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideLinearLayoutManagerFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLinearLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideLinearLayoutManagerFactory(module);
  }

  /** Proxies {@link OrderDetailModule#provideLinearLayoutManager()}. */
  public static RecyclerView.LayoutManager proxyProvideLinearLayoutManager(
      OrderDetailModule instance) {
    return instance.provideLinearLayoutManager();
  }
}
