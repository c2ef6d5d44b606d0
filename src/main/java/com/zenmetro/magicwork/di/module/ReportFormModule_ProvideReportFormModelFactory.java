/*
 * Supplies ReportFormContract.Model by drawing a ReportFormModel from modelProvider and passing it
 * through ReportFormModule, which returns the same object as the contract type.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.ReportFormContract;
import com.zenmetro.magicwork.mvp.model.ReportFormModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportFormModule_ProvideReportFormModelFactory
    implements Factory<ReportFormContract.Model> {
  private final ReportFormModule module;

  /**
   * Called once per get(), so reuse of the model across calls depends on this provider.
   */
  private final Provider<ReportFormModel> modelProvider;

  public ReportFormModule_ProvideReportFormModelFactory(
      ReportFormModule module, Provider<ReportFormModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportFormContract.Model get() {
    // The provider is asked first, then the module; a null from either surfaces as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideReportFormModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportFormContract.Model> create(
      ReportFormModule module, Provider<ReportFormModel> modelProvider) {
    return new ReportFormModule_ProvideReportFormModelFactory(module, modelProvider);
  }

  /** Proxies {@link ReportFormModule#provideReportFormModel(ReportFormModel)}. */
  public static ReportFormContract.Model proxyProvideReportFormModel(
      ReportFormModule instance, ReportFormModel model) {
    // Skips the null check done in get().
    return instance.provideReportFormModel(model);
  }
}
