/*
 * Yields RewardListContract.Model by fetching a RewardListModel from modelProvider and passing it
 * through the module's provide method, which hands the same object back as the contract type.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.RewardListContract;
import com.zenmetro.magicwork.mvp.model.RewardListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardListModule_ProvideRewardListModelFactory
    implements Factory<RewardListContract.Model> {
  private final RewardListModule module;

  /**
   * Consulted on each get(); the provider decides whether that gives a new model or a shared one.
   */
  private final Provider<RewardListModel> modelProvider;

  public RewardListModule_ProvideRewardListModelFactory(
      RewardListModule module, Provider<RewardListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RewardListContract.Model get() {
    // The provider runs before the module; a null from either ends as a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideRewardListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardListContract.Model> create(
      RewardListModule module, Provider<RewardListModel> modelProvider) {
    return new RewardListModule_ProvideRewardListModelFactory(module, modelProvider);
  }

  /** Proxies {@link RewardListModule#provideRewardListModel(RewardListModel)}. */
  public static RewardListContract.Model proxyProvideRewardListModel(
      RewardListModule instance, RewardListModel model) {
    return instance.provideRewardListModel(model);
  }
}
