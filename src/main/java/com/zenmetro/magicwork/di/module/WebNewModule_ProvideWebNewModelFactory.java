package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.WebNewContract;
import com.zenmetro.magicwork.mvp.model.WebNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns WebNewModule.provideWebNewModel into a Factory for the Model contract. get() takes a
 * WebNewModel from the provider, runs it through the module method and returns it after a null
 * check.
 */
public final class WebNewModule_ProvideWebNewModelFactory implements Factory<WebNewContract.Model> {
  private final WebNewModule module;

  private final Provider<WebNewModel> modelProvider;

  public WebNewModule_ProvideWebNewModelFactory(WebNewModule module, Provider<WebNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebNewContract.Model get() {
    // The provider is called first, then the module. A null result throws NullPointerException,
    // and no value is kept between calls.
    return Preconditions.checkNotNull(
        module.provideWebNewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebNewContract.Model> create(
      WebNewModule module, Provider<WebNewModel> modelProvider) {
    return new WebNewModule_ProvideWebNewModelFactory(module, modelProvider);
  }
}
