/*
 * Resolves CheckingManagerContract.Model by obtaining a CheckingManagerModel from modelProvider
 * and returning what CheckingManagerModule's provide method makes of it. get() does this on each
 * call without caching. create builds the factory statically, and the proxy invokes the module
 * method directly for callers that already have a model.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CheckingManagerContract;
import com.zenmetro.magicwork.mvp.model.CheckingManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckingManagerModule_ProvideCheckingManagerModelFactory
    implements Factory<CheckingManagerContract.Model> {
  private final CheckingManagerModule module;

  private final Provider<CheckingManagerModel> modelProvider;

  public CheckingManagerModule_ProvideCheckingManagerModelFactory(
      CheckingManagerModule module, Provider<CheckingManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckingManagerContract.Model get() {
    // A null result throws a NullPointerException with this message, so consumers never see a null
    // Model.
    return Preconditions.checkNotNull(
        module.provideCheckingManagerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckingManagerContract.Model> create(
      CheckingManagerModule module, Provider<CheckingManagerModel> modelProvider) {
    return new CheckingManagerModule_ProvideCheckingManagerModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CheckingManagerModule#provideCheckingManagerModel(CheckingManagerModel)}.
   */
  public static CheckingManagerContract.Model proxyProvideCheckingManagerModel(
      CheckingManagerModule instance, CheckingManagerModel model) {
    // Returns the module's result as is, with no null check.
    return instance.provideCheckingManagerModel(model);
  }
}
