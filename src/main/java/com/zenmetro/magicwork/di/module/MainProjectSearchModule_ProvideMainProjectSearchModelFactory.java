/*
 * Builds the project-search contract model for Dagger. get() fetches a concrete model from
 * modelProvider, runs it through the module's provide method and refuses a null result. The static
 * create method pairs a module with a provider, and the proxy method invokes the module directly
 * with a model the caller supplies.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.MainProjectSearchContract;
import com.zenmetro.magicwork.mvp.model.MainProjectSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainProjectSearchModule_ProvideMainProjectSearchModelFactory implements Factory<MainProjectSearchContract.Model> {
  private final MainProjectSearchModule module;

  private final Provider<MainProjectSearchModel> modelProvider;

  public MainProjectSearchModule_ProvideMainProjectSearchModelFactory(
      MainProjectSearchModule module, Provider<MainProjectSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainProjectSearchContract.Model get() {
    // modelProvider and the module are consulted on each call and nothing is stored here; a null
    // from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMainProjectSearchModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainProjectSearchContract.Model> create(
      MainProjectSearchModule module, Provider<MainProjectSearchModel> modelProvider) {
    return new MainProjectSearchModule_ProvideMainProjectSearchModelFactory(module, modelProvider);
  }

  /** Proxies {@link MainProjectSearchModule#provideMainProjectSearchModel(MainProjectSearchModel)}. */
  public static MainProjectSearchContract.Model proxyProvideMainProjectSearchModel(
      MainProjectSearchModule instance, MainProjectSearchModel model) {
    // Returns the module's result without get()'s null check.
    return instance.provideMainProjectSearchModel(model);
  }
}
