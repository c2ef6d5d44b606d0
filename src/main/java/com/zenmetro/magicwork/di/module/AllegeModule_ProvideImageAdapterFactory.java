/*
 * Supplies the GridImageAdapter by calling AllegeModule.provideImageAdapter. On each call, that
 * method builds a new adapter from the module's View cast to Activity.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.ui.adapter.GridImageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AllegeModule_ProvideImageAdapterFactory implements Factory<GridImageAdapter> {
  private final AllegeModule module;

  public AllegeModule_ProvideImageAdapterFactory(AllegeModule module) {
    this.module = module;
  }

  @Override
  public GridImageAdapter get() {
    // Each call creates a new adapter. A ClassCastException from the cast passes through
    // unchanged, and a null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideImageAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridImageAdapter> create(AllegeModule module) {
    return new AllegeModule_ProvideImageAdapterFactory(module);
  }

  /** Proxies {@link AllegeModule#provideImageAdapter()}. */
  public static GridImageAdapter proxyProvideImageAdapter(AllegeModule instance) {
    return instance.provideImageAdapter();
  }
}
