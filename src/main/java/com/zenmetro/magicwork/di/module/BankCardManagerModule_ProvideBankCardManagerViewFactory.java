/*
 * Supplies BankCardManagerContract.View by reading it from the held module on each get(). create()
 * builds the factory. The proxy returns the module's View without a null check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.BankCardManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankCardManagerModule_ProvideBankCardManagerViewFactory implements Factory<BankCardManagerContract.View> {
  private final BankCardManagerModule module;

  public BankCardManagerModule_ProvideBankCardManagerViewFactory(BankCardManagerModule module) {
    this.module = module;
  }

  @Override
  public BankCardManagerContract.View get() {
    // Converts a null View into a NullPointerException at injection time.
    return Preconditions.checkNotNull(
        module.provideBankCardManagerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BankCardManagerContract.View> create(BankCardManagerModule module) {
    return new BankCardManagerModule_ProvideBankCardManagerViewFactory(module);
  }

  /** Proxies {@link BankCardManagerModule#provideBankCardManagerView()}. */
  public static BankCardManagerContract.View proxyProvideBankCardManagerView(
      BankCardManagerModule instance) {
    return instance.provideBankCardManagerView();
  }
}
