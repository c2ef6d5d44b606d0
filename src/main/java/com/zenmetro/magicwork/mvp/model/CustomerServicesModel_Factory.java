/*
 * Builds CustomerServicesModel instances from providers for a repository manager, Gson and
 * Application, with a fresh lookup on each get(). The static create method only wraps the
 * providers and does not read them.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerServicesModel_Factory implements Factory<CustomerServicesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CustomerServicesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomerServicesModel get() {
    // All three provider lookups happen at call time, in the order the model constructor expects.
    // Any caching of the returned model is left to whatever holds this factory.
    return new CustomerServicesModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<CustomerServicesModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CustomerServicesModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
