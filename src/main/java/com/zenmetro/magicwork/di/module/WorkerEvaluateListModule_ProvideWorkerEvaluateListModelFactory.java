/*
 * Supplies the WorkerEvaluateListContract.Model binding. get() requests a WorkerEvaluateListModel
 * from modelProvider, passes it to WorkerEvaluateListModule.provideWorkerEvaluateListModel, and
 * returns it under the contract interface. create pairs the module with that provider, while the
 * static proxy takes a ready model and calls the module method directly.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.WorkerEvaluateListContract;
import com.zenmetro.magicwork.mvp.model.WorkerEvaluateListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkerEvaluateListModule_ProvideWorkerEvaluateListModelFactory implements Factory<WorkerEvaluateListContract.Model> {
  private final WorkerEvaluateListModule module;

  private final Provider<WorkerEvaluateListModel> modelProvider;

  public WorkerEvaluateListModule_ProvideWorkerEvaluateListModelFactory(
      WorkerEvaluateListModule module, Provider<WorkerEvaluateListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkerEvaluateListContract.Model get() {
    // The provider is called before the module method, and both run again on every get() because
    // nothing is stored here. A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
            module.provideWorkerEvaluateListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkerEvaluateListContract.Model> create(WorkerEvaluateListModule module,
      Provider<WorkerEvaluateListModel> modelProvider) {
    return new WorkerEvaluateListModule_ProvideWorkerEvaluateListModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link WorkerEvaluateListModule#provideWorkerEvaluateListModel(WorkerEvaluateListModel)}.
   */
  public static WorkerEvaluateListContract.Model proxyProvideWorkerEvaluateListModel(
      WorkerEvaluateListModule instance, WorkerEvaluateListModel model) {
    return instance.provideWorkerEvaluateListModel(model);
  }
}
