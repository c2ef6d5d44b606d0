/*
 * Supplies the WithdrawDetailContract.Model binding. get() first asks modelProvider for a
 * WithdrawDetailModel, then passes it to WithdrawDetailModule.provideWithdrawDetailModel and
 * returns the result as the contract type. create builds a factory from a module and a provider,
 * and the static proxy calls the same module method with a model the caller already holds.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.WithdrawDetailContract;
import com.zenmetro.magicwork.mvp.model.WithdrawDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawDetailModule_ProvideWithdrawDetailModelFactory implements Factory<WithdrawDetailContract.Model> {
  private final WithdrawDetailModule module;

  private final Provider<WithdrawDetailModel> modelProvider;

  public WithdrawDetailModule_ProvideWithdrawDetailModelFactory(WithdrawDetailModule module,
      Provider<WithdrawDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WithdrawDetailContract.Model get() {
    // The factory keeps no instance, so every get() runs modelProvider and the module method
    // again. A null result throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
            module.provideWithdrawDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawDetailContract.Model> create(WithdrawDetailModule module,
      Provider<WithdrawDetailModel> modelProvider) {
    return new WithdrawDetailModule_ProvideWithdrawDetailModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link WithdrawDetailModule#provideWithdrawDetailModel(WithdrawDetailModel)}.
   */
  public static WithdrawDetailContract.Model proxyProvideWithdrawDetailModel(WithdrawDetailModule instance,
      WithdrawDetailModel model) {
    return instance.provideWithdrawDetailModel(model);
  }
}
