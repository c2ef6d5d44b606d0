/*
 * Supplies CommitWorkResultContract.Model to the graph: get() takes a CommitWorkResultModel from
 * modelProvider, passes it to CommitWorkResultModule's provide method and returns the result after
 * a null check. The factory keeps only the module and the provider, so any sharing of model
 * instances comes from the provider or scope, not from this class. create and the proxy are static
 * entry points.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CommitWorkResultContract;
import com.zenmetro.magicwork.mvp.model.CommitWorkResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommitWorkResultModule_ProvideCommitWorkResultModelFactory
    implements Factory<CommitWorkResultContract.Model> {
  private final CommitWorkResultModule module;

  private final Provider<CommitWorkResultModel> modelProvider;

  public CommitWorkResultModule_ProvideCommitWorkResultModelFactory(
      CommitWorkResultModule module, Provider<CommitWorkResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommitWorkResultContract.Model get() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideCommitWorkResultModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommitWorkResultContract.Model> create(
      CommitWorkResultModule module, Provider<CommitWorkResultModel> modelProvider) {
    return new CommitWorkResultModule_ProvideCommitWorkResultModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CommitWorkResultModule#provideCommitWorkResultModel(CommitWorkResultModel)}.
   */
  public static CommitWorkResultContract.Model proxyProvideCommitWorkResultModel(
      CommitWorkResultModule instance, CommitWorkResultModel model) {
    // Returns the module's result directly, without the null check done in get().
    return instance.provideCommitWorkResultModel(model);
  }
}
