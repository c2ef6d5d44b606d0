/*
 * Supplies WithdrawDetailModel instances to Dagger. It holds providers for the repository manager,
 * Gson and Application and calls them only when an instance is requested, not at construction.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawDetailModel_Factory implements Factory<WithdrawDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WithdrawDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WithdrawDetailModel get() {
    // A new model is built on each call, and the providers are read in the model's constructor
    // parameter order.
    return new WithdrawDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * This static creator is the same as using the constructor but gives the result as a Factory.
   */
  public static Factory<WithdrawDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WithdrawDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
