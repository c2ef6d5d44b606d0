/*
 * Builds the issuing-bank contract model for Dagger. get() takes a concrete model from
 * modelProvider, passes it through the module and rejects a null result. create wraps a module and
 * a provider into a factory, and the proxy method calls the module directly for callers that
 * already hold a model instance.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.IssuingBankContract;
import com.zenmetro.magicwork.mvp.model.IssuingBankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssuingBankModule_ProvideIssuingBankModelFactory implements Factory<IssuingBankContract.Model> {
  private final IssuingBankModule module;

  private final Provider<IssuingBankModel> modelProvider;

  public IssuingBankModule_ProvideIssuingBankModelFactory(
      IssuingBankModule module, Provider<IssuingBankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IssuingBankContract.Model get() {
    // Calls the module anew each time with no caching in this class; a null result throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideIssuingBankModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IssuingBankContract.Model> create(
      IssuingBankModule module, Provider<IssuingBankModel> modelProvider) {
    return new IssuingBankModule_ProvideIssuingBankModelFactory(module, modelProvider);
  }

  /** Proxies {@link IssuingBankModule#provideIssuingBankModel(IssuingBankModel)}. */
  public static IssuingBankContract.Model proxyProvideIssuingBankModel(
      IssuingBankModule instance, IssuingBankModel model) {
    // Returns the module's result without the null check done in get().
    return instance.provideIssuingBankModel(model);
  }
}
