/*
 * Hands Dagger the view stored in a MainProjectSearchModule and throws if that stored view is
 * null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.MainProjectSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainProjectSearchModule_ProvideMainProjectSearchViewFactory implements Factory<MainProjectSearchContract.View> {
  private final MainProjectSearchModule module;

  public MainProjectSearchModule_ProvideMainProjectSearchViewFactory(
      MainProjectSearchModule module) {
    this.module = module;
  }

  @Override
  public MainProjectSearchContract.View get() {
    // Reads the module on every call, so the returned view is always the one given to the module's
    // constructor.
    return Preconditions.checkNotNull(
        module.provideMainProjectSearchView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainProjectSearchContract.View> create(MainProjectSearchModule module) {
    return new MainProjectSearchModule_ProvideMainProjectSearchViewFactory(module);
  }

  /** Proxies {@link MainProjectSearchModule#provideMainProjectSearchView()}. */
  public static MainProjectSearchContract.View proxyProvideMainProjectSearchView(
      MainProjectSearchModule instance) {
    // Unlike get(), returns whatever the module holds, including null.
    return instance.provideMainProjectSearchView();
  }
}
