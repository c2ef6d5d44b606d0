/*
 * Supplies AwaitReceivingContract.Model by resolving an AwaitReceivingModel from its provider and
 * returning it through the module's provide method under the contract type. create() builds the
 * factory from a module and that provider. The static proxy applies the module method to a model
 * passed in by the caller and does not check for null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.AwaitReceivingContract;
import com.zenmetro.magicwork.mvp.model.AwaitReceivingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwaitReceivingModule_ProvideAwaitReceivingModelFactory implements Factory<AwaitReceivingContract.Model> {
  private final AwaitReceivingModule module;

  private final Provider<AwaitReceivingModel> modelProvider;

  public AwaitReceivingModule_ProvideAwaitReceivingModelFactory(
      AwaitReceivingModule module, Provider<AwaitReceivingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AwaitReceivingContract.Model get() {
    // Order matters only in that the provider is called before the module method, since the module
    // needs the model as its argument. A null from the module raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAwaitReceivingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AwaitReceivingContract.Model> create(
      AwaitReceivingModule module, Provider<AwaitReceivingModel> modelProvider) {
    return new AwaitReceivingModule_ProvideAwaitReceivingModelFactory(module, modelProvider);
  }

  /** Proxies {@link AwaitReceivingModule#provideAwaitReceivingModel(AwaitReceivingModel)}. */
  public static AwaitReceivingContract.Model proxyProvideAwaitReceivingModel(
      AwaitReceivingModule instance, AwaitReceivingModel model) {
    return instance.provideAwaitReceivingModel(model);
  }
}
