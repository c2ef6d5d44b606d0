/*
 * Supplies BankCardManagerContract.Model for injection. get() resolves a BankCardManagerModel
 * through modelProvider and passes it to the module, which returns it unchanged under the contract
 * type. A null is rejected. create() stores a module and provider. The proxy gives direct access
 * to the module method for a caller-held model.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.BankCardManagerContract;
import com.zenmetro.magicwork.mvp.model.BankCardManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankCardManagerModule_ProvideBankCardManagerModelFactory implements Factory<BankCardManagerContract.Model> {
  private final BankCardManagerModule module;

  private final Provider<BankCardManagerModel> modelProvider;

  public BankCardManagerModule_ProvideBankCardManagerModelFactory(
      BankCardManagerModule module, Provider<BankCardManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankCardManagerContract.Model get() {
    // Each call goes back to modelProvider and the module, because nothing is cached in this
    // class. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBankCardManagerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BankCardManagerContract.Model> create(
      BankCardManagerModule module, Provider<BankCardManagerModel> modelProvider) {
    return new BankCardManagerModule_ProvideBankCardManagerModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link BankCardManagerModule#provideBankCardManagerModel(BankCardManagerModel)}.
   */
  public static BankCardManagerContract.Model proxyProvideBankCardManagerModel(
      BankCardManagerModule instance, BankCardManagerModel model) {
    return instance.provideBankCardManagerModel(model);
  }
}
