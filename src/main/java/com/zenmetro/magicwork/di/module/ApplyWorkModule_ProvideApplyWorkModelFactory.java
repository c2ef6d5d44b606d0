/*
 * Supplies ApplyWorkContract.Model by drawing an ApplyWorkModel from the stored provider and
 * passing it through ApplyWorkModule.provideApplyWorkModel, which returns it unchanged as the
 * contract type. The module and the provider are fixed at construction. get() caches nothing, so
 * each call makes a fresh lookup.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.ApplyWorkContract;
import com.zenmetro.magicwork.mvp.model.ApplyWorkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ApplyWorkModule_ProvideApplyWorkModelFactory
    implements Factory<ApplyWorkContract.Model> {
  private final ApplyWorkModule module;

  private final Provider<ApplyWorkModel> modelProvider;

  public ApplyWorkModule_ProvideApplyWorkModelFactory(
      ApplyWorkModule module, Provider<ApplyWorkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyWorkContract.Model get() {
    // A null result from the module method throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideApplyWorkModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static Factory<ApplyWorkContract.Model> create(
      ApplyWorkModule module, Provider<ApplyWorkModel> modelProvider) {
    return new ApplyWorkModule_ProvideApplyWorkModelFactory(module, modelProvider);
  }

  /** Proxies {@link ApplyWorkModule#provideApplyWorkModel(ApplyWorkModel)}. */
  public static ApplyWorkContract.Model proxyProvideApplyWorkModel(
      ApplyWorkModule instance, ApplyWorkModel model) {
    return instance.provideApplyWorkModel(model);
  }
}
