/*
 * Implements Dagger's Factory for SeeMovePathModel. The constructor stores three providers: the
 * repository manager, Gson and the Application. Each get() reads them and builds a new model in
 * that argument order, and it keeps no instance between calls. create() is the static route to a
 * new factory built from the same three providers.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeMovePathModel_Factory implements Factory<SeeMovePathModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SeeMovePathModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SeeMovePathModel get() {
    // Each provider's get() is called here, once per model built, so values are fetched lazily.
    return new SeeMovePathModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SeeMovePathModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SeeMovePathModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
