/*
 * Builds SelectWorkTypeModel instances for Dagger from three providers: the repository manager,
 * the shared Gson and the Application. The constructor only stores the providers, and get() reads
 * them, so each model receives what the providers return at that moment.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectWorkTypeModel_Factory implements Factory<SelectWorkTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectWorkTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectWorkTypeModel get() {
    // Each call builds a new model and reads the providers in the order of the model's constructor
    // parameters.
    return new SelectWorkTypeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * This static entry point does the same as the constructor but returns the Factory interface
   * type.
   */
  public static Factory<SelectWorkTypeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectWorkTypeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
