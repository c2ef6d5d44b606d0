/*
 * Wraps the view held by SeeWorkResultModule in a Factory whose get() reads it from the module on
 * each call and refuses null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.SeeWorkResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeeWorkResultModule_ProvideSeeWorkResultViewFactory
    implements Factory<SeeWorkResultContract.View> {
  private final SeeWorkResultModule module;

  public SeeWorkResultModule_ProvideSeeWorkResultViewFactory(SeeWorkResultModule module) {
    this.module = module;
  }

  @Override
  public SeeWorkResultContract.View get() {
    // Every call throws NullPointerException with this message if the module was built with a null
    // view.
    return Preconditions.checkNotNull(
        module.provideSeeWorkResultView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeeWorkResultContract.View> create(SeeWorkResultModule module) {
    return new SeeWorkResultModule_ProvideSeeWorkResultViewFactory(module);
  }

  /** Proxies {@link SeeWorkResultModule#provideSeeWorkResultView()}. */
  public static SeeWorkResultContract.View proxyProvideSeeWorkResultView(
      SeeWorkResultModule instance) {
    // Returns the module's view without a null check, so null comes through.
    return instance.provideSeeWorkResultView();
  }
}
