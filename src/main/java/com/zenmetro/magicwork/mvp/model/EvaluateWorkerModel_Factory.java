/*
 * Produces EvaluateWorkerModel instances by fetching a repository manager, Gson and Application
 * from their providers on every get(). The static create method just wraps those providers without
 * resolving them.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateWorkerModel_Factory implements Factory<EvaluateWorkerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EvaluateWorkerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EvaluateWorkerModel get() {
    // Lookups happen at call time in constructor order. Each call therefore yields a separate
    // model unless the surrounding component caches it.
    return new EvaluateWorkerModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<EvaluateWorkerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EvaluateWorkerModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
