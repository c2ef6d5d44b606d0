/*
 * Supplies the WithdrawMoneyContract.Model binding. get() pulls a WithdrawMoneyModel from
 * modelProvider, hands it to WithdrawMoneyModule.provideWithdrawMoneyModel, and returns it under
 * the contract interface. create pairs a module with a provider, while the static proxy skips the
 * provider and takes the model as an argument.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.WithdrawMoneyContract;
import com.zenmetro.magicwork.mvp.model.WithdrawMoneyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawMoneyModule_ProvideWithdrawMoneyModelFactory implements Factory<WithdrawMoneyContract.Model> {
  private final WithdrawMoneyModule module;

  private final Provider<WithdrawMoneyModel> modelProvider;

  public WithdrawMoneyModule_ProvideWithdrawMoneyModelFactory(WithdrawMoneyModule module,
      Provider<WithdrawMoneyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WithdrawMoneyContract.Model get() {
    // The model provider runs before the module method, on every call, since nothing is cached
    // here. A null return throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
            module.provideWithdrawMoneyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawMoneyContract.Model> create(WithdrawMoneyModule module,
      Provider<WithdrawMoneyModel> modelProvider) {
    return new WithdrawMoneyModule_ProvideWithdrawMoneyModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link WithdrawMoneyModule#provideWithdrawMoneyModel(WithdrawMoneyModel)}.
   */
  public static WithdrawMoneyContract.Model proxyProvideWithdrawMoneyModel(
      WithdrawMoneyModule instance, WithdrawMoneyModel model) {
    return instance.provideWithdrawMoneyModel(model);
  }
}
