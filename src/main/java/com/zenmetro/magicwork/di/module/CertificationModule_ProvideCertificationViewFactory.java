/*
 * Supplies CertificationContract.View by asking the held module on each get(), keeping no instance
 * of its own. create() wraps a module. The proxy calls the module method directly without checking
 * for null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CertificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificationModule_ProvideCertificationViewFactory implements Factory<CertificationContract.View> {
  private final CertificationModule module;

  public CertificationModule_ProvideCertificationViewFactory(CertificationModule module) {
    this.module = module;
  }

  @Override
  public CertificationContract.View get() {
    // A null View is reported as NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCertificationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CertificationContract.View> create(CertificationModule module) {
    return new CertificationModule_ProvideCertificationViewFactory(module);
  }

  /** Proxies {@link CertificationModule#provideCertificationView()}. */
  public static CertificationContract.View proxyProvideCertificationView(
      CertificationModule instance) {
    return instance.provideCertificationView();
  }
}
