/*
 * Returns the module's BindMobileContract.View on every get(), with no caching. create() and the
 * static proxy wrap the same module call, the proxy without the null check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.BindMobileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindMobileModule_ProvideBindMobileViewFactory implements Factory<BindMobileContract.View> {
  private final BindMobileModule module;

  public BindMobileModule_ProvideBindMobileViewFactory(BindMobileModule module) {
    this.module = module;
  }

  @Override
  public BindMobileContract.View get() {
    // A null View fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBindMobileView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindMobileContract.View> create(BindMobileModule module) {
    return new BindMobileModule_ProvideBindMobileViewFactory(module);
  }

  /** Proxies {@link BindMobileModule#provideBindMobileView()}. */
  public static BindMobileContract.View proxyProvideBindMobileView(BindMobileModule instance) {
    return instance.provideBindMobileView();
  }
}
