package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a new PeopleManagerModel on every get(), passing in a repository manager, a Gson and an
 * Application taken from its providers. This class caches nothing, so any reuse of one model
 * depends on whatever holds this factory.
 */
public final class PeopleManagerModel_Factory implements Factory<PeopleManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PeopleManagerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PeopleManagerModel get() {
    // Arguments are fetched in declaration order, so a failure in an earlier provider stops the
    // later ones from being asked.
    return new PeopleManagerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<PeopleManagerModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PeopleManagerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
