/*
 * Supplies BindMobileContract.Model by taking a BindMobileModel from modelProvider and returning
 * it through the module's provide method. A null result is rejected. create() builds the factory.
 * The proxy runs the module method on a caller-supplied model without the provider or the null
 * check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.BindMobileContract;
import com.zenmetro.magicwork.mvp.model.BindMobileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindMobileModule_ProvideBindMobileModelFactory implements Factory<BindMobileContract.Model> {
  private final BindMobileModule module;

  private final Provider<BindMobileModel> modelProvider;

  public BindMobileModule_ProvideBindMobileModelFactory(
      BindMobileModule module, Provider<BindMobileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindMobileContract.Model get() {
    // No caching here. Each get() resolves the model again from the provider, and a null return
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBindMobileModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindMobileContract.Model> create(
      BindMobileModule module, Provider<BindMobileModel> modelProvider) {
    return new BindMobileModule_ProvideBindMobileModelFactory(module, modelProvider);
  }

  /** Proxies {@link BindMobileModule#provideBindMobileModel(BindMobileModel)}. */
  public static BindMobileContract.Model proxyProvideBindMobileModel(
      BindMobileModule instance, BindMobileModel model) {
    return instance.provideBindMobileModel(model);
  }
}
