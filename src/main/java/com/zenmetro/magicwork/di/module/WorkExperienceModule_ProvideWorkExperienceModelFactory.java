/*
 * Supplies the WorkExperienceContract.Model binding. get() takes a WorkExperienceModel from
 * modelProvider, passes it through WorkExperienceModule.provideWorkExperienceModel, and returns it
 * as the contract type. create combines a module and a provider, and the static proxy takes an
 * existing model instead of a provider.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.WorkExperienceContract;
import com.zenmetro.magicwork.mvp.model.WorkExperienceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkExperienceModule_ProvideWorkExperienceModelFactory implements Factory<WorkExperienceContract.Model> {
  private final WorkExperienceModule module;

  private final Provider<WorkExperienceModel> modelProvider;

  public WorkExperienceModule_ProvideWorkExperienceModelFactory(WorkExperienceModule module,
      Provider<WorkExperienceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkExperienceContract.Model get() {
    // The model is fetched first and then passed to the module, with both steps repeated on every
    // call. A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.provideWorkExperienceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkExperienceContract.Model> create(WorkExperienceModule module,
      Provider<WorkExperienceModel> modelProvider) {
    return new WorkExperienceModule_ProvideWorkExperienceModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link WorkExperienceModule#provideWorkExperienceModel(WorkExperienceModel)}.
   */
  public static WorkExperienceContract.Model proxyProvideWorkExperienceModel(
      WorkExperienceModule instance, WorkExperienceModel model) {
    return instance.provideWorkExperienceModel(model);
  }
}
