/*
 * Wraps CompanyBasicInfoModule.provideCompanyBasicInfoView as a Dagger Factory. The module's
 * stored view is returned on each get() after a null check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CompanyBasicInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyBasicInfoModule_ProvideCompanyBasicInfoViewFactory implements Factory<CompanyBasicInfoContract.View> {
  /**
   * Fixed at construction, and every get() reads the view from this module.
   */
  private final CompanyBasicInfoModule module;

  public CompanyBasicInfoModule_ProvideCompanyBasicInfoViewFactory(CompanyBasicInfoModule module) {
    this.module = module;
  }

  @Override
  public CompanyBasicInfoContract.View get() {
    // A null view from the module fails here with the quoted message rather than reaching the
    // caller.
    return Preconditions.checkNotNull(module.provideCompanyBasicInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyBasicInfoContract.View> create(CompanyBasicInfoModule module) {
    return new CompanyBasicInfoModule_ProvideCompanyBasicInfoViewFactory(module);
  }

  /** Proxies {@link CompanyBasicInfoModule#provideCompanyBasicInfoView()}. */
  public static CompanyBasicInfoContract.View proxyProvideCompanyBasicInfoView(
      CompanyBasicInfoModule instance) {
    // Returns the module's view directly, without the null check that get() applies.
    return instance.provideCompanyBasicInfoView();
  }
}
