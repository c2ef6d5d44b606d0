/*
 * Supplies ChangePayPwdContract.Model by taking a ChangePayPwdModel from modelProvider, handing it
 * to ChangePayPwdModule and returning the module's answer. get() runs that chain on each call.
 * create offers a static way to build the factory, and the proxy invokes the module method with a
 * model the caller already has.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.ChangePayPwdContract;
import com.zenmetro.magicwork.mvp.model.ChangePayPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePayPwdModule_ProvideChangePayPwdModelFactory
    implements Factory<ChangePayPwdContract.Model> {
  private final ChangePayPwdModule module;

  private final Provider<ChangePayPwdModel> modelProvider;

  public ChangePayPwdModule_ProvideChangePayPwdModelFactory(
      ChangePayPwdModule module, Provider<ChangePayPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePayPwdContract.Model get() {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideChangePayPwdModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePayPwdContract.Model> create(
      ChangePayPwdModule module, Provider<ChangePayPwdModel> modelProvider) {
    return new ChangePayPwdModule_ProvideChangePayPwdModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChangePayPwdModule#provideChangePayPwdModel(ChangePayPwdModel)}. */
  public static ChangePayPwdContract.Model proxyProvideChangePayPwdModel(
      ChangePayPwdModule instance, ChangePayPwdModel model) {
    return instance.provideChangePayPwdModel(model);
  }
}
