/*
 * Creates WebNewModel instances on request for Dagger. Providers for the repository manager, Gson
 * and Application are stored in the constructor and called in get().
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebNewModel_Factory implements Factory<WebNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebNewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebNewModel get() {
    // Every get() returns a new model, with the providers read in the order of the model's
    // constructor parameters.
    return new WebNewModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that does the same as the constructor and returns the Factory interface type.
   */
  public static Factory<WebNewModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WebNewModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
