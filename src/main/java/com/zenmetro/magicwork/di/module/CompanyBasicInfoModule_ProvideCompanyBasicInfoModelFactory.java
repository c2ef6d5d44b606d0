/*
 * Adapts CompanyBasicInfoModule.provideCompanyBasicInfoModel to Dagger's Factory. Each get() first
 * asks modelProvider for a CompanyBasicInfoModel, passes it to the module, and checks that the
 * result is not null. The module and the provider are captured once, either through the
 * constructor or through create().
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CompanyBasicInfoContract;
import com.zenmetro.magicwork.mvp.model.CompanyBasicInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyBasicInfoModule_ProvideCompanyBasicInfoModelFactory implements Factory<CompanyBasicInfoContract.Model> {
  private final CompanyBasicInfoModule module;

  /**
   * Queried on every get(), so whether callers receive the same model instance depends on how this
   * provider was built.
   */
  private final Provider<CompanyBasicInfoModel> modelProvider;

  public CompanyBasicInfoModule_ProvideCompanyBasicInfoModelFactory(
      CompanyBasicInfoModule module, Provider<CompanyBasicInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompanyBasicInfoContract.Model get() {
    // The provider runs before the module. Because the module returns its argument unchanged, a
    // null from the provider ends in the check's failure.
    return Preconditions.checkNotNull(module.provideCompanyBasicInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyBasicInfoContract.Model> create(
      CompanyBasicInfoModule module, Provider<CompanyBasicInfoModel> modelProvider) {
    return new CompanyBasicInfoModule_ProvideCompanyBasicInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link CompanyBasicInfoModule#provideCompanyBasicInfoModel(CompanyBasicInfoModel)}. */
  public static CompanyBasicInfoContract.Model proxyProvideCompanyBasicInfoModel(
      CompanyBasicInfoModule instance, CompanyBasicInfoModel model) {
    // Bypasses both the provider and the null check, and the caller supplies the model.
    return instance.provideCompanyBasicInfoModel(model);
  }
}
