/*
 * Supplies ApplyServiceInContract.Model by asking the stored provider for an ApplyServiceInModel
 * and handing it to ApplyServiceInModule.provideApplyServiceInModel. The module and the provider
 * are set once in the constructor and never replaced. get() holds no result, so each call repeats
 * the provider lookup and the module call. The static proxy runs the same module method on a model
 * the caller supplies.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.ApplyServiceInContract;
import com.zenmetro.magicwork.mvp.model.ApplyServiceInModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ApplyServiceInModule_ProvideApplyServiceInModelFactory
    implements Factory<ApplyServiceInContract.Model> {
  private final ApplyServiceInModule module;

  private final Provider<ApplyServiceInModel> modelProvider;

  public ApplyServiceInModule_ProvideApplyServiceInModelFactory(
      ApplyServiceInModule module, Provider<ApplyServiceInModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyServiceInContract.Model get() {
    // The provider runs first and the module second; a null return throws a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideApplyServiceInModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyServiceInContract.Model> create(
      ApplyServiceInModule module, Provider<ApplyServiceInModel> modelProvider) {
    return new ApplyServiceInModule_ProvideApplyServiceInModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ApplyServiceInModule#provideApplyServiceInModel(ApplyServiceInModel)}.
   */
  public static ApplyServiceInContract.Model proxyProvideApplyServiceInModel(
      ApplyServiceInModule instance, ApplyServiceInModel model) {
    return instance.provideApplyServiceInModel(model);
  }
}
