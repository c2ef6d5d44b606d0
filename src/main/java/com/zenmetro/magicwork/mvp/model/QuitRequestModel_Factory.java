/*
 * Builds QuitRequestModel instances for Dagger from three stored providers. Each get() resolves a
 * repository manager, a Gson and an Application and passes them to the model constructor.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuitRequestModel_Factory implements Factory<QuitRequestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QuitRequestModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuitRequestModel get() {
    // Returns a new model every time; any scoping is applied outside this class.
    return new QuitRequestModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Equivalent to the constructor, exposed as a static method returning the Factory interface.
   */
  public static Factory<QuitRequestModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QuitRequestModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
