/*
 * Supplies the WithdrawDetailContract.View binding by returning whatever
 * WithdrawDetailModule.provideWithdrawDetailView gives back. create wraps a module instance, and
 * the static proxy calls that method directly on a module the caller passes in.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.WithdrawDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawDetailModule_ProvideWithdrawDetailViewFactory implements Factory<WithdrawDetailContract.View> {
  private final WithdrawDetailModule module;

  public WithdrawDetailModule_ProvideWithdrawDetailViewFactory(WithdrawDetailModule module) {
    this.module = module;
  }

  @Override
  public WithdrawDetailContract.View get() {
    // If the module holds a null view, this throws NullPointerException rather than letting null
    // reach an injection site.
    return Preconditions.checkNotNull(
            module.provideWithdrawDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawDetailContract.View> create(WithdrawDetailModule module) {
    return new WithdrawDetailModule_ProvideWithdrawDetailViewFactory(module);
  }

  /**
   * Proxies {@link WithdrawDetailModule#provideWithdrawDetailView()}.
   */
  public static WithdrawDetailContract.View proxyProvideWithdrawDetailView(
      WithdrawDetailModule instance) {
    return instance.provideWithdrawDetailView();
  }
}
