/*
 * Implements Dagger's Factory for SeeWorkResultModel. The constructor stores providers for the
 * repository manager, Gson and the Application. Each get() reads them in that order and passes
 * them to the model's constructor. No instance is kept, so repeated get() calls give separate
 * models. create() is the static way to wrap three providers in a factory.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeWorkResultModel_Factory implements Factory<SeeWorkResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SeeWorkResultModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SeeWorkResultModel get() {
    // The providers are read at this point, once per get(), and not when the factory is
    // constructed.
    return new SeeWorkResultModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SeeWorkResultModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SeeWorkResultModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
