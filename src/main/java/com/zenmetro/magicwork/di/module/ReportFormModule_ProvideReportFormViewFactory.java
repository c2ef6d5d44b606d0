/*
 * Turns ReportFormModule's stored view into a Factory whose get() fetches it from the module on
 * each call.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.ReportFormContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportFormModule_ProvideReportFormViewFactory
    implements Factory<ReportFormContract.View> {
  private final ReportFormModule module;

  public ReportFormModule_ProvideReportFormViewFactory(ReportFormModule module) {
    this.module = module;
  }

  @Override
  public ReportFormContract.View get() {
    // Fails with NullPointerException and this message when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideReportFormView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportFormContract.View> create(ReportFormModule module) {
    return new ReportFormModule_ProvideReportFormViewFactory(module);
  }

  /** Proxies {@link ReportFormModule#provideReportFormView()}. */
  public static ReportFormContract.View proxyProvideReportFormView(ReportFormModule instance) {
    // No null check here, unlike get(), so a null view comes back as null.
    return instance.provideReportFormView();
  }
}
