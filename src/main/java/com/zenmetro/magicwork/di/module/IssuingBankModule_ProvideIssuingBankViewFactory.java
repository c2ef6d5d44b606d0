/*
 * Hands Dagger the view stored in an IssuingBankModule, throwing if that stored view is null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.IssuingBankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IssuingBankModule_ProvideIssuingBankViewFactory implements Factory<IssuingBankContract.View> {
  private final IssuingBankModule module;

  public IssuingBankModule_ProvideIssuingBankViewFactory(IssuingBankModule module) {
    this.module = module;
  }

  @Override
  public IssuingBankContract.View get() {
    // Asks the module on each call and returns the view it was built with, or throws if that view
    // is null.
    return Preconditions.checkNotNull(
        module.provideIssuingBankView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IssuingBankContract.View> create(IssuingBankModule module) {
    return new IssuingBankModule_ProvideIssuingBankViewFactory(module);
  }

  /** Proxies {@link IssuingBankModule#provideIssuingBankView()}. */
  public static IssuingBankContract.View proxyProvideIssuingBankView(IssuingBankModule instance) {
    // Unlike get(), lets a null view through without throwing.
    return instance.provideIssuingBankView();
  }
}
