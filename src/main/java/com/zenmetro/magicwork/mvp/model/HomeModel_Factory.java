/*
 * Builds a HomeModel for Dagger from three providers. get() pulls one value from each provider at
 * that moment and passes them to the HomeModel constructor in the order repository manager, Gson,
 * Application.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a new HomeModel on every call; any sharing of one instance per fragment has to come
   * from whatever wraps this factory.
   */
  @Override
  public HomeModel get() {
    return new HomeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor, returned as the Factory interface so that callers
   * depend only on that interface.
   */
  public static Factory<HomeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
