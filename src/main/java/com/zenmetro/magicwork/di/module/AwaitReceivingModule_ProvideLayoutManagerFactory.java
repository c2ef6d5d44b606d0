/*
 * Lets a Dagger component obtain a RecyclerView.LayoutManager by calling
 * AwaitReceivingModule.provideLayoutManager().
 */
package com.zenmetro.magicwork.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwaitReceivingModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final AwaitReceivingModule module;

  public AwaitReceivingModule_ProvideLayoutManagerFactory(AwaitReceivingModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(AwaitReceivingModule module) {
    return new AwaitReceivingModule_ProvideLayoutManagerFactory(module);
  }
}
