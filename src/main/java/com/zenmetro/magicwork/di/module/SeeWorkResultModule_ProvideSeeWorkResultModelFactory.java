/*
 * Provides SeeWorkResultContract.Model by fetching a SeeWorkResultModel from modelProvider and
 * routing it through the module's provide method, which returns that same object as the contract
 * type.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.SeeWorkResultContract;
import com.zenmetro.magicwork.mvp.model.SeeWorkResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeeWorkResultModule_ProvideSeeWorkResultModelFactory
    implements Factory<SeeWorkResultContract.Model> {
  private final SeeWorkResultModule module;

  /**
   * Asked again on every get(); sharing of one model across calls depends on this provider.
   */
  private final Provider<SeeWorkResultModel> modelProvider;

  public SeeWorkResultModule_ProvideSeeWorkResultModelFactory(
      SeeWorkResultModule module, Provider<SeeWorkResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SeeWorkResultContract.Model get() {
    // The provider is called before the module; a null from either is reported as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSeeWorkResultModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeeWorkResultContract.Model> create(
      SeeWorkResultModule module, Provider<SeeWorkResultModel> modelProvider) {
    return new SeeWorkResultModule_ProvideSeeWorkResultModelFactory(module, modelProvider);
  }

  /** Proxies {@link SeeWorkResultModule#provideSeeWorkResultModel(SeeWorkResultModel)}. */
  public static SeeWorkResultContract.Model proxyProvideSeeWorkResultModel(
      SeeWorkResultModule instance, SeeWorkResultModel model) {
    // Direct module call with a supplied model, without the null check that get() does.
    return instance.provideSeeWorkResultModel(model);
  }
}
