/*
 * Exposes CompanyCheckModule.provideCompanyCheckModel as a Dagger Factory. Each get() pulls a
 * CompanyCheckModel from modelProvider, hands it to the module, and verifies that the result is
 * non-null. Both collaborators are set once when the factory is built.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CompanyCheckContract;
import com.zenmetro.magicwork.mvp.model.CompanyCheckModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyCheckModule_ProvideCompanyCheckModelFactory implements Factory<CompanyCheckContract.Model> {
  private final CompanyCheckModule module;

  /**
   * Called anew on every get(), so instance sharing is decided by this provider, not by the
   * factory.
   */
  private final Provider<CompanyCheckModel> modelProvider;

  public CompanyCheckModule_ProvideCompanyCheckModelFactory(
      CompanyCheckModule module, Provider<CompanyCheckModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompanyCheckContract.Model get() {
    // The provider is invoked first, then the module. A null model passes straight through the
    // module and is caught by the check.
    return Preconditions.checkNotNull(module.provideCompanyCheckModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyCheckContract.Model> create(
      CompanyCheckModule module, Provider<CompanyCheckModel> modelProvider) {
    return new CompanyCheckModule_ProvideCompanyCheckModelFactory(module, modelProvider);
  }

  /** Proxies {@link CompanyCheckModule#provideCompanyCheckModel(CompanyCheckModel)}. */
  public static CompanyCheckContract.Model proxyProvideCompanyCheckModel(
      CompanyCheckModule instance, CompanyCheckModel model) {
    // Skips the provider and the null check, and uses the model passed in.
    return instance.provideCompanyCheckModel(model);
  }
}
