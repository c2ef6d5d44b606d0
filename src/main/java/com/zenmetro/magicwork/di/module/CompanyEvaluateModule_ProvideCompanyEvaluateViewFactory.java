/*
 * Makes CompanyEvaluateModule.provideCompanyEvaluateView available as a Dagger Factory. The
 * module's view is returned on each get() once it passes a null check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CompanyEvaluateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyEvaluateModule_ProvideCompanyEvaluateViewFactory implements Factory<CompanyEvaluateContract.View> {
  /**
   * Set once, and consulted on every get().
   */
  private final CompanyEvaluateModule module;

  public CompanyEvaluateModule_ProvideCompanyEvaluateViewFactory(CompanyEvaluateModule module) {
    this.module = module;
  }

  @Override
  public CompanyEvaluateContract.View get() {
    // A null view from the module stops here with the quoted message.
    return Preconditions.checkNotNull(module.provideCompanyEvaluateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyEvaluateContract.View> create(CompanyEvaluateModule module) {
    return new CompanyEvaluateModule_ProvideCompanyEvaluateViewFactory(module);
  }

  /** Proxies {@link CompanyEvaluateModule#provideCompanyEvaluateView()}. */
  public static CompanyEvaluateContract.View proxyProvideCompanyEvaluateView(
      CompanyEvaluateModule instance) {
    // Returns the module's view directly, skipping the null check that get() performs.
    return instance.provideCompanyEvaluateView();
  }
}
