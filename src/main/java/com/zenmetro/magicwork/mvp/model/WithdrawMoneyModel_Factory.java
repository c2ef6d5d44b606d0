/*
 * Builds WithdrawMoneyModel instances for Dagger. It keeps providers for the repository manager,
 * Gson and Application and only reads them each time get() runs.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawMoneyModel_Factory implements Factory<WithdrawMoneyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WithdrawMoneyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WithdrawMoneyModel get() {
    // Each call yields a new model, with the three provided values passed in the model's
    // constructor parameter order.
    return new WithdrawMoneyModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator equal to the constructor, returned typed as the Factory interface.
   */
  public static Factory<WithdrawMoneyModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WithdrawMoneyModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
