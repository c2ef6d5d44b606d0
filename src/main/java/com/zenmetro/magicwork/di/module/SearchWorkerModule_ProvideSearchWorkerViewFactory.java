/*
 * Presents SearchWorkerModule's stored view through the Factory interface, reading it from the
 * module on every get() and rejecting null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.SearchWorkerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchWorkerModule_ProvideSearchWorkerViewFactory
    implements Factory<SearchWorkerContract.View> {
  private final SearchWorkerModule module;

  public SearchWorkerModule_ProvideSearchWorkerViewFactory(SearchWorkerModule module) {
    this.module = module;
  }

  @Override
  public SearchWorkerContract.View get() {
    // Throws NullPointerException with this message if the module was constructed with a null
    // view.
    return Preconditions.checkNotNull(
        module.provideSearchWorkerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchWorkerContract.View> create(SearchWorkerModule module) {
    return new SearchWorkerModule_ProvideSearchWorkerViewFactory(module);
  }

  /** Proxies {@link SearchWorkerModule#provideSearchWorkerView()}. */
  public static SearchWorkerContract.View proxyProvideSearchWorkerView(SearchWorkerModule instance) {
    // Unlike get(), performs no null check, so a null view is returned as null.
    return instance.provideSearchWorkerView();
  }
}
