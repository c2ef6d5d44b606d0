package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new PeopleJoinModel on each get() from three providers: repository manager, Gson and
 * Application, asked in that order. No instance is stored, so repeated calls yield separate models
 * unless a caller wraps this factory.
 */
public final class PeopleJoinModel_Factory implements Factory<PeopleJoinModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PeopleJoinModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PeopleJoinModel get() {
    // A provider that throws stops the providers after it from being asked.
    return new PeopleJoinModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<PeopleJoinModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PeopleJoinModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
