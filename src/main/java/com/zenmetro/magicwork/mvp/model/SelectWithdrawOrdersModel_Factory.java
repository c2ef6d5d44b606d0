/*
 * Implements Dagger's Factory for SelectWithdrawOrdersModel. It stores providers for the
 * repository manager, Gson and the Application. Each get() reads all three in that order and
 * builds a new model from them, keeping none afterward. The static create() takes the three
 * providers and returns a new factory that works the same way as the constructor.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectWithdrawOrdersModel_Factory implements Factory<SelectWithdrawOrdersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectWithdrawOrdersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectWithdrawOrdersModel get() {
    // The providers are queried at each call, so the model receives their current values and not
    // ones captured earlier.
    return new SelectWithdrawOrdersModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SelectWithdrawOrdersModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectWithdrawOrdersModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
