/*
 * Produces ChangeWageDetailContract.Model for injection by fetching a ChangeWageDetailModel from
 * modelProvider and passing it through the module's provide method. The factory holds no model
 * instance of its own, so each get() repeats the fetch. create mirrors the constructor, and the
 * proxy calls the module method directly with a supplied model.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.ChangeWageDetailContract;
import com.zenmetro.magicwork.mvp.model.ChangeWageDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeWageDetailModule_ProvideChangeWageDetailModelFactory
    implements Factory<ChangeWageDetailContract.Model> {
  private final ChangeWageDetailModule module;

  private final Provider<ChangeWageDetailModel> modelProvider;

  public ChangeWageDetailModule_ProvideChangeWageDetailModelFactory(
      ChangeWageDetailModule module, Provider<ChangeWageDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeWageDetailContract.Model get() {
    // If the module returns null, this throws a NullPointerException with the message below rather
    // than passing null on.
    return Preconditions.checkNotNull(
        module.provideChangeWageDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeWageDetailContract.Model> create(
      ChangeWageDetailModule module, Provider<ChangeWageDetailModel> modelProvider) {
    return new ChangeWageDetailModule_ProvideChangeWageDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChangeWageDetailModule#provideChangeWageDetailModel(ChangeWageDetailModel)}. */
  public static ChangeWageDetailContract.Model proxyProvideChangeWageDetailModel(
      ChangeWageDetailModule instance, ChangeWageDetailModel model) {
    // No null check is applied on this path.
    return instance.provideChangeWageDetailModel(model);
  }
}
