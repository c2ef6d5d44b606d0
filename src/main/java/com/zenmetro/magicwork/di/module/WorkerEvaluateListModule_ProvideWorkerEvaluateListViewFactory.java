/*
 * Supplies the WorkerEvaluateListContract.View binding by returning what
 * WorkerEvaluateListModule.provideWorkerEvaluateListView gives. create wraps a module instance,
 * and the static proxy calls that method on a module the caller passes in.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.WorkerEvaluateListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkerEvaluateListModule_ProvideWorkerEvaluateListViewFactory implements Factory<WorkerEvaluateListContract.View> {
  private final WorkerEvaluateListModule module;

  public WorkerEvaluateListModule_ProvideWorkerEvaluateListViewFactory(
      WorkerEvaluateListModule module) {
    this.module = module;
  }

  @Override
  public WorkerEvaluateListContract.View get() {
    // If the module's view is null, this throws NullPointerException with the given message
    // instead of handing null to an injection site.
    return Preconditions.checkNotNull(
            module.provideWorkerEvaluateListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkerEvaluateListContract.View> create(
      WorkerEvaluateListModule module) {
    return new WorkerEvaluateListModule_ProvideWorkerEvaluateListViewFactory(module);
  }

  /**
   * Proxies {@link WorkerEvaluateListModule#provideWorkerEvaluateListView()}.
   */
  public static WorkerEvaluateListContract.View proxyProvideWorkerEvaluateListView(
      WorkerEvaluateListModule instance) {
    return instance.provideWorkerEvaluateListView();
  }
}
