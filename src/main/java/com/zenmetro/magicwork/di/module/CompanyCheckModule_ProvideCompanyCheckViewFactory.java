/*
 * Wraps CompanyCheckModule.provideCompanyCheckView as a Dagger Factory that re-reads the module's
 * view on each get() and rejects null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CompanyCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyCheckModule_ProvideCompanyCheckViewFactory implements Factory<CompanyCheckContract.View> {
  /**
   * Captured once and read on every get().
   */
  private final CompanyCheckModule module;

  public CompanyCheckModule_ProvideCompanyCheckViewFactory(CompanyCheckModule module) {
    this.module = module;
  }

  @Override
  public CompanyCheckContract.View get() {
    // Fails with the quoted message if the module holds a null view.
    return Preconditions.checkNotNull(module.provideCompanyCheckView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyCheckContract.View> create(CompanyCheckModule module) {
    return new CompanyCheckModule_ProvideCompanyCheckViewFactory(module);
  }

  /** Proxies {@link CompanyCheckModule#provideCompanyCheckView()}. */
  public static CompanyCheckContract.View proxyProvideCompanyCheckView(CompanyCheckModule instance) {
    // Returns the view without any null check.
    return instance.provideCompanyCheckView();
  }
}
