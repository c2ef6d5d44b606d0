/*
 * Supplies the WithdrawMoneyContract.View binding by delegating each get() to
 * WithdrawMoneyModule.provideWithdrawMoneyView. create wraps a module, and the static proxy makes
 * the same call on a module the caller supplies.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.WithdrawMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawMoneyModule_ProvideWithdrawMoneyViewFactory implements Factory<WithdrawMoneyContract.View> {
  private final WithdrawMoneyModule module;

  public WithdrawMoneyModule_ProvideWithdrawMoneyViewFactory(WithdrawMoneyModule module) {
    this.module = module;
  }

  @Override
  public WithdrawMoneyContract.View get() {
    // Turns a null view from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
            module.provideWithdrawMoneyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawMoneyContract.View> create(WithdrawMoneyModule module) {
    return new WithdrawMoneyModule_ProvideWithdrawMoneyViewFactory(module);
  }

  /**
   * Proxies {@link WithdrawMoneyModule#provideWithdrawMoneyView()}.
   */
  public static WithdrawMoneyContract.View proxyProvideWithdrawMoneyView(
      WithdrawMoneyModule instance) {
    return instance.provideWithdrawMoneyView();
  }
}
