/*
 * Supplies the WorkHistoryListContract.Model binding. get() obtains a WorkHistoryListModel from
 * modelProvider, runs it through WorkHistoryListModule.provideWorkHistoryListModel, and returns
 * the contract-typed result. create builds the factory from a module and provider, and the static
 * proxy calls the module method with a model the caller already holds.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.WorkHistoryListContract;
import com.zenmetro.magicwork.mvp.model.WorkHistoryListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkHistoryListModule_ProvideWorkHistoryListModelFactory implements Factory<WorkHistoryListContract.Model> {
  private final WorkHistoryListModule module;

  private final Provider<WorkHistoryListModel> modelProvider;

  public WorkHistoryListModule_ProvideWorkHistoryListModelFactory(WorkHistoryListModule module,
      Provider<WorkHistoryListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkHistoryListContract.Model get() {
    // Holds no result between calls, so each get() asks the provider for a model again. A null
    // return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.provideWorkHistoryListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkHistoryListContract.Model> create(WorkHistoryListModule module,
      Provider<WorkHistoryListModel> modelProvider) {
    return new WorkHistoryListModule_ProvideWorkHistoryListModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link WorkHistoryListModule#provideWorkHistoryListModel(WorkHistoryListModel)}.
   */
  public static WorkHistoryListContract.Model proxyProvideWorkHistoryListModel(
      WorkHistoryListModule instance, WorkHistoryListModel model) {
    return instance.provideWorkHistoryListModel(model);
  }
}
