/*
 * Supplies the WorksContract.Model binding. get() takes a WorksModel from modelProvider and
 * returns it through WorksModule.provideWorksModel as the contract type. create combines a module
 * with the provider, and the static proxy accepts a model directly.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.WorksContract;
import com.zenmetro.magicwork.mvp.model.WorksModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorksModule_ProvideWorksModelFactory implements Factory<WorksContract.Model> {
  private final WorksModule module;

  private final Provider<WorksModel> modelProvider;

  public WorksModule_ProvideWorksModelFactory(WorksModule module,
      Provider<WorksModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorksContract.Model get() {
    // Runs the provider and the module method on every call, since no instance is kept. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.provideWorksModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorksContract.Model> create(WorksModule module,
      Provider<WorksModel> modelProvider) {
    return new WorksModule_ProvideWorksModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link WorksModule#provideWorksModel(WorksModel)}.
   */
  public static WorksContract.Model proxyProvideWorksModel(WorksModule instance,
      WorksModel model) {
    return instance.provideWorksModel(model);
  }
}
