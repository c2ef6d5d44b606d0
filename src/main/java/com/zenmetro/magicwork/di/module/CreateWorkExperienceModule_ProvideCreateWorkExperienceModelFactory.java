/*
 * Bridges CreateWorkExperienceModule.provideCreateWorkExperienceModel to Dagger's Factory
 * interface. Each get() fetches a CreateWorkExperienceModel from modelProvider, gives it to the
 * module, and ensures that the result is non-null. The module and the provider are fixed when the
 * factory is created through either the constructor or create().
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CreateWorkExperienceContract;
import com.zenmetro.magicwork.mvp.model.CreateWorkExperienceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateWorkExperienceModule_ProvideCreateWorkExperienceModelFactory implements Factory<CreateWorkExperienceContract.Model> {
  private final CreateWorkExperienceModule module;

  /**
   * Invoked again on every get(), so whether the same model comes back each time is up to this
   * provider.
   */
  private final Provider<CreateWorkExperienceModel> modelProvider;

  public CreateWorkExperienceModule_ProvideCreateWorkExperienceModelFactory(
      CreateWorkExperienceModule module, Provider<CreateWorkExperienceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateWorkExperienceContract.Model get() {
    // Fetches from the provider first, then calls the module. Because the module returns its
    // argument unchanged, a null model from the provider ends in the check's failure.
    return Preconditions.checkNotNull(module.provideCreateWorkExperienceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateWorkExperienceContract.Model> create(
      CreateWorkExperienceModule module, Provider<CreateWorkExperienceModel> modelProvider) {
    return new CreateWorkExperienceModule_ProvideCreateWorkExperienceModelFactory(module, modelProvider);
  }

  /** Proxies {@link CreateWorkExperienceModule#provideCreateWorkExperienceModel(CreateWorkExperienceModel)}. */
  public static CreateWorkExperienceContract.Model proxyProvideCreateWorkExperienceModel(
      CreateWorkExperienceModule instance, CreateWorkExperienceModel model) {
    // Calls the module with the given model, bypassing the provider and the null check.
    return instance.provideCreateWorkExperienceModel(model);
  }
}
