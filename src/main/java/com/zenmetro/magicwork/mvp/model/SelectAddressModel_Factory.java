/*
 * Implements Dagger's Factory for SelectAddressModel. It stores providers for the repository
 * manager, Gson and the Application. Each get() reads all three and builds a new model in
 * constructor order, keeping none between calls. The static create() wraps three providers in a
 * new factory for callers that do not use the constructor.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAddressModel_Factory implements Factory<SelectAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectAddressModel get() {
    // Values are fetched from the providers on every call, so each model gets what the providers
    // return at that moment.
    return new SelectAddressModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SelectAddressModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectAddressModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
