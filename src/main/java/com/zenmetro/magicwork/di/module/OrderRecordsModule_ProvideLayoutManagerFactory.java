package com.zenmetro.magicwork.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that calls OrderRecordsModule.provideLayoutManager on every get(), which
 * constructs a new LinearLayoutManager each time, and throws NullPointerException if the result is
 * null.
 */
public final class OrderRecordsModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final OrderRecordsModule module;

  public OrderRecordsModule_ProvideLayoutManagerFactory(OrderRecordsModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(OrderRecordsModule module) {
    // Equivalent to the constructor.
    return new OrderRecordsModule_ProvideLayoutManagerFactory(module);
  }
}
