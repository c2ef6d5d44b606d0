/*
 * Dagger factory that calls OrderReceivingModule.provideLayoutManager on each get() and throws
 * NullPointerException if it returns null. It stores nothing, so each get() yields whatever that
 * module method produces on that call.
 */
package com.zenmetro.magicwork.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderReceivingModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final OrderReceivingModule module;

  public OrderReceivingModule_ProvideLayoutManagerFactory(OrderReceivingModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(OrderReceivingModule module) {
    // Equivalent to the constructor.
    return new OrderReceivingModule_ProvideLayoutManagerFactory(module);
  }
}
