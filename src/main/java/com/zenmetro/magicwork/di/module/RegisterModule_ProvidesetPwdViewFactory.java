/*
 * Wraps RegisterModule.providesetPwdView as a Factory, so the injector can fetch the register view
 * contract on demand; every get() asks the module again rather than storing the result.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvidesetPwdViewFactory
    implements Factory<RegisterContract.View> {
  private final RegisterModule module;

  public RegisterModule_ProvidesetPwdViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        module.providesetPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.View> create(RegisterModule module) {
    return new RegisterModule_ProvidesetPwdViewFactory(module);
  }

  /** Proxies {@link RegisterModule#providesetPwdView()}. */
  public static RegisterContract.View proxyProvidesetPwdView(RegisterModule instance) {
    return instance.providesetPwdView();
  }
}
