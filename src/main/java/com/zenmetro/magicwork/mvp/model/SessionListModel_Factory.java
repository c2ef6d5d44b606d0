/*
 * Supplies SessionListModel instances to Dagger. It keeps providers for the repository manager,
 * Gson and Application and calls them only when an instance is asked for, not while the factory is
 * being built.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionListModel_Factory implements Factory<SessionListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SessionListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionListModel get() {
    // Each get() returns a new model and reads the three providers in the order the model's
    // constructor expects.
    return new SessionListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * This static creator is the same as calling the constructor and hands the result back typed as
   * Factory.
   */
  public static Factory<SessionListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SessionListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
