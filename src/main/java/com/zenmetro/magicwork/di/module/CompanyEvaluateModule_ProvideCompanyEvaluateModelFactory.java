/*
 * Turns CompanyEvaluateModule.provideCompanyEvaluateModel into a Dagger Factory. On each get(), a
 * CompanyEvaluateModel is taken from modelProvider, passed through the module, and the returned
 * contract object is checked for null. The module and the provider are stored at construction and
 * never replaced.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CompanyEvaluateContract;
import com.zenmetro.magicwork.mvp.model.CompanyEvaluateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyEvaluateModule_ProvideCompanyEvaluateModelFactory implements Factory<CompanyEvaluateContract.Model> {
  private final CompanyEvaluateModule module;

  /**
   * Asked for a model on every get(), so whether instances are reused depends on this provider.
   */
  private final Provider<CompanyEvaluateModel> modelProvider;

  public CompanyEvaluateModule_ProvideCompanyEvaluateModelFactory(
      CompanyEvaluateModule module, Provider<CompanyEvaluateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompanyEvaluateContract.Model get() {
    // The provider runs before the module. Since the module echoes its argument, a null from the
    // provider triggers the check's failure.
    return Preconditions.checkNotNull(module.provideCompanyEvaluateModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyEvaluateContract.Model> create(
      CompanyEvaluateModule module, Provider<CompanyEvaluateModel> modelProvider) {
    return new CompanyEvaluateModule_ProvideCompanyEvaluateModelFactory(module, modelProvider);
  }

  /** Proxies {@link CompanyEvaluateModule#provideCompanyEvaluateModel(CompanyEvaluateModel)}. */
  public static CompanyEvaluateContract.Model proxyProvideCompanyEvaluateModel(
      CompanyEvaluateModule instance, CompanyEvaluateModel model) {
    // Calls the module with a caller-supplied model, with no provider lookup and no null check.
    return instance.provideCompanyEvaluateModel(model);
  }
}
