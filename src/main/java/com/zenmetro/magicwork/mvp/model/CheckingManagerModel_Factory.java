/*
 * Builds CheckingManagerModel through its three-argument @Inject constructor. A Provider is stored
 * for each argument and read at each get(), so every call can see the current value a provider
 * supplies. No model instance is kept in the factory.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckingManagerModel_Factory implements Factory<CheckingManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CheckingManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a new model on every call. The provider values go in the order the constructor
   * declares them: repository manager, Gson, Application.
   */
  @Override
  public CheckingManagerModel get() {
    return new CheckingManagerModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation path that takes the same providers as the constructor and returns the factory
   * as a Factory<CheckingManagerModel>.
   */
  public static Factory<CheckingManagerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CheckingManagerModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
