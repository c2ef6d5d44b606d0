/*
 * Implements Dagger's Factory for SearchWorkerModel. It keeps a Provider for the repository
 * manager, one for Gson and one for the Application. get() reads all three and calls the model's
 * constructor with them in that order. Nothing is cached, so each call builds a new model. The
 * static create() wraps the providers in a new factory.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchWorkerModel_Factory implements Factory<SearchWorkerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchWorkerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchWorkerModel get() {
    // Provider values are fetched at call time, so the model gets whatever each provider returns
    // now and not when the factory was built.
    return new SearchWorkerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SearchWorkerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchWorkerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
