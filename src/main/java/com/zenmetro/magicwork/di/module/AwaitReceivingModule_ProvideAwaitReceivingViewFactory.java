/*
 * Hands out the AwaitReceivingContract.View stored in the module, asking the module again on every
 * get(). create() wraps a module. The proxy calls the module method directly without the null
 * check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.AwaitReceivingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwaitReceivingModule_ProvideAwaitReceivingViewFactory implements Factory<AwaitReceivingContract.View> {
  private final AwaitReceivingModule module;

  public AwaitReceivingModule_ProvideAwaitReceivingViewFactory(AwaitReceivingModule module) {
    this.module = module;
  }

  @Override
  public AwaitReceivingContract.View get() {
    // The module returns whatever View its constructor got, so a null there surfaces here as
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAwaitReceivingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AwaitReceivingContract.View> create(AwaitReceivingModule module) {
    return new AwaitReceivingModule_ProvideAwaitReceivingViewFactory(module);
  }

  /** Proxies {@link AwaitReceivingModule#provideAwaitReceivingView()}. */
  public static AwaitReceivingContract.View proxyProvideAwaitReceivingView(
      AwaitReceivingModule instance) {
    return instance.provideAwaitReceivingView();
  }
}
