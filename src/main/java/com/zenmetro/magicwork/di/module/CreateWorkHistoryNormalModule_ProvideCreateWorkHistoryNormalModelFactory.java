/*
 * Wraps CreateWorkHistoryNormalModule.provideCreateWorkHistoryNormalModel as a Dagger Factory.
 * Each get() requests a CreateWorkHistoryNormalModel from modelProvider, hands it to the module,
 * and confirms that the module's result is non-null before returning it. The module and the
 * provider are stored once, whether the factory is built through the constructor or through
 * create(), and are not changed afterwards.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CreateWorkHistoryNormalContract;
import com.zenmetro.magicwork.mvp.model.CreateWorkHistoryNormalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateWorkHistoryNormalModule_ProvideCreateWorkHistoryNormalModelFactory implements Factory<CreateWorkHistoryNormalContract.Model> {
  private final CreateWorkHistoryNormalModule module;

  /**
   * Called afresh on every get(), so whether the same model instance is reused is decided by how
   * this provider was set up.
   */
  private final Provider<CreateWorkHistoryNormalModel> modelProvider;

  public CreateWorkHistoryNormalModule_ProvideCreateWorkHistoryNormalModelFactory(
      CreateWorkHistoryNormalModule module, Provider<CreateWorkHistoryNormalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateWorkHistoryNormalContract.Model get() {
    // Obtains the model from the provider first, then calls the module. Since the module returns
    // its argument unchanged, a null from the provider reaches this check and fails with the
    // quoted message.
    return Preconditions.checkNotNull(module.provideCreateWorkHistoryNormalModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateWorkHistoryNormalContract.Model> create(
      CreateWorkHistoryNormalModule module,
      Provider<CreateWorkHistoryNormalModel> modelProvider) {
    return new CreateWorkHistoryNormalModule_ProvideCreateWorkHistoryNormalModelFactory(module, modelProvider);
  }

  /** Proxies {@link CreateWorkHistoryNormalModule#provideCreateWorkHistoryNormalModel(CreateWorkHistoryNormalModel)}. */
  public static CreateWorkHistoryNormalContract.Model proxyProvideCreateWorkHistoryNormalModel(
      CreateWorkHistoryNormalModule instance, CreateWorkHistoryNormalModel model) {
    // Calls the module with a model the caller supplies, skipping both the provider and the null
    // check.
    return instance.provideCreateWorkHistoryNormalModel(model);
  }
}
