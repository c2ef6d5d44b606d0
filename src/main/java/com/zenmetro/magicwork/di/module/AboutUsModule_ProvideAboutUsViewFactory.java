/*
 * Supplies AboutUsContract.View by calling AboutUsModule.provideAboutUsView on the module it was
 * built with. No other input is needed, and each get() calls the module again.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.AboutUsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AboutUsModule_ProvideAboutUsViewFactory implements Factory<AboutUsContract.View> {
  private final AboutUsModule module;

  public AboutUsModule_ProvideAboutUsViewFactory(AboutUsModule module) {
    this.module = module;
  }

  @Override
  public AboutUsContract.View get() {
    // A null view is rejected here with a NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutUsContract.View> create(AboutUsModule module) {
    return new AboutUsModule_ProvideAboutUsViewFactory(module);
  }

  /** Proxies {@link AboutUsModule#provideAboutUsView()}. */
  public static AboutUsContract.View proxyProvideAboutUsView(AboutUsModule instance) {
    return instance.provideAboutUsView();
  }
}
