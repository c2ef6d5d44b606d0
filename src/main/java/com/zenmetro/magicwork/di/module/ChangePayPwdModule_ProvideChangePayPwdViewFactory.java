/*
 * Exposes the View held by ChangePayPwdModule through a Factory so the graph can request it, with
 * create and a static proxy as other entry points.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.ChangePayPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePayPwdModule_ProvideChangePayPwdViewFactory
    implements Factory<ChangePayPwdContract.View> {
  private final ChangePayPwdModule module;

  public ChangePayPwdModule_ProvideChangePayPwdViewFactory(ChangePayPwdModule module) {
    this.module = module;
  }

  @Override
  public ChangePayPwdContract.View get() {
    // A null view stored in the module surfaces here as a NullPointerException with this message.
    // The proxy below returns it without that check.
    return Preconditions.checkNotNull(
        module.provideChangePayPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePayPwdContract.View> create(ChangePayPwdModule module) {
    return new ChangePayPwdModule_ProvideChangePayPwdViewFactory(module);
  }

  /** Proxies {@link ChangePayPwdModule#provideChangePayPwdView()}. */
  public static ChangePayPwdContract.View proxyProvideChangePayPwdView(ChangePayPwdModule instance) {
    return instance.provideChangePayPwdView();
  }
}
