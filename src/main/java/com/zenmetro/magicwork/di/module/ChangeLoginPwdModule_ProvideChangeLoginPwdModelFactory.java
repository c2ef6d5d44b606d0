/*
 * Supplies the ChangeLoginPwdContract.Model by fetching a concrete ChangeLoginPwdModel from
 * modelProvider and passing it through the module's provide method. get() performs that lookup on
 * every call and rejects a null result. The static create method and the proxy give other code a
 * way to build the factory or to call the module method directly.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.ChangeLoginPwdContract;
import com.zenmetro.magicwork.mvp.model.ChangeLoginPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeLoginPwdModule_ProvideChangeLoginPwdModelFactory
    implements Factory<ChangeLoginPwdContract.Model> {
  private final ChangeLoginPwdModule module;

  private final Provider<ChangeLoginPwdModel> modelProvider;

  public ChangeLoginPwdModule_ProvideChangeLoginPwdModelFactory(
      ChangeLoginPwdModule module, Provider<ChangeLoginPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeLoginPwdContract.Model get() {
    // Each call asks modelProvider for a model again. If the module returns null, checkNotNull
    // throws a NullPointerException carrying this message instead of handing null onward.
    return Preconditions.checkNotNull(
        module.provideChangeLoginPwdModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeLoginPwdContract.Model> create(
      ChangeLoginPwdModule module, Provider<ChangeLoginPwdModel> modelProvider) {
    return new ChangeLoginPwdModule_ProvideChangeLoginPwdModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChangeLoginPwdModule#provideChangeLoginPwdModel(ChangeLoginPwdModel)}. */
  public static ChangeLoginPwdContract.Model proxyProvideChangeLoginPwdModel(
      ChangeLoginPwdModule instance, ChangeLoginPwdModel model) {
    return instance.provideChangeLoginPwdModel(model);
  }
}
