/*
 * Supplies CertificationContract.Model for injection. get() resolves a CertificationModel through
 * modelProvider, hands it to the module, and returns the result under the contract type after a
 * null check. create() pairs a module with the provider. The static proxy runs the module method
 * on a model the caller already has.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CertificationContract;
import com.zenmetro.magicwork.mvp.model.CertificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertificationModule_ProvideCertificationModelFactory implements Factory<CertificationContract.Model> {
  private final CertificationModule module;

  private final Provider<CertificationModel> modelProvider;

  public CertificationModule_ProvideCertificationModelFactory(
      CertificationModule module, Provider<CertificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CertificationContract.Model get() {
    // The provider is called on every get(), so instance sharing is decided by the provider's
    // scoping. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCertificationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CertificationContract.Model> create(
      CertificationModule module, Provider<CertificationModel> modelProvider) {
    return new CertificationModule_ProvideCertificationModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CertificationModule#provideCertificationModel(CertificationModel)}.
   */
  public static CertificationContract.Model proxyProvideCertificationModel(
      CertificationModule instance, CertificationModel model) {
    return instance.provideCertificationModel(model);
  }
}
