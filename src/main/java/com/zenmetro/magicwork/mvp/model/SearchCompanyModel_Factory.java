/*
 * Implements Dagger's Factory for SearchCompanyModel. It holds one Provider per constructor
 * argument, and each get() asks every provider for a value and passes them in constructor order.
 * The factory keeps no instance, so each get() returns a new model. create() is the static way to
 * wrap three providers in a new factory.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCompanyModel_Factory implements Factory<SearchCompanyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchCompanyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchCompanyModel get() {
    // Providers are read here rather than in the constructor, so their values are fetched on every
    // call and not fixed when the factory is built.
    return new SearchCompanyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SearchCompanyModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchCompanyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
