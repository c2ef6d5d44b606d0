/*
 * Adapts CreateWorkHistoryModule.provideCreateWorkHistoryModel to Dagger's Factory. On every
 * get(), a CreateWorkHistoryModel is obtained from modelProvider, run through the module, and
 * checked for null before it is returned. Both the module and the provider are captured once at
 * construction.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CreateWorkHistoryContract;
import com.zenmetro.magicwork.mvp.model.CreateWorkHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateWorkHistoryModule_ProvideCreateWorkHistoryModelFactory implements Factory<CreateWorkHistoryContract.Model> {
  private final CreateWorkHistoryModule module;

  /**
   * Queried on every get(), so whether the model is shared or fresh depends on this provider.
   */
  private final Provider<CreateWorkHistoryModel> modelProvider;

  public CreateWorkHistoryModule_ProvideCreateWorkHistoryModelFactory(
      CreateWorkHistoryModule module, Provider<CreateWorkHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateWorkHistoryContract.Model get() {
    // The provider is called before the module. With the module returning its argument, a null
    // from the provider is what makes this check fail.
    return Preconditions.checkNotNull(module.provideCreateWorkHistoryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateWorkHistoryContract.Model> create(
      CreateWorkHistoryModule module, Provider<CreateWorkHistoryModel> modelProvider) {
    return new CreateWorkHistoryModule_ProvideCreateWorkHistoryModelFactory(module, modelProvider);
  }

  /** Proxies {@link CreateWorkHistoryModule#provideCreateWorkHistoryModel(CreateWorkHistoryModel)}. */
  public static CreateWorkHistoryContract.Model proxyProvideCreateWorkHistoryModel(
      CreateWorkHistoryModule instance, CreateWorkHistoryModel model) {
    // Uses the caller's model directly, with no provider call and no null check.
    return instance.provideCreateWorkHistoryModel(model);
  }
}
