/*
 * Supplies CreateWorkHistoryNormalModel instances by reading a repository manager, Gson and
 * Application from their providers each time get() is called. The static create method only stores
 * the three providers and fetches nothing until get() runs.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWorkHistoryNormalModel_Factory implements Factory<CreateWorkHistoryNormalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreateWorkHistoryNormalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreateWorkHistoryNormalModel get() {
    // Provider order mirrors the model constructor: repository manager, Gson, Application. A new
    // model comes back on every call.
    return new CreateWorkHistoryNormalModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<CreateWorkHistoryNormalModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreateWorkHistoryNormalModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
