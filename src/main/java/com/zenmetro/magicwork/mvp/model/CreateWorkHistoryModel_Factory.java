/*
 * Creates CreateWorkHistoryModel instances by pulling a repository manager, Gson and Application
 * from three providers. Every get() builds a new model, unless the surrounding component caches
 * the result. The static create method only wraps the providers and does no lookups.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWorkHistoryModel_Factory implements Factory<CreateWorkHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreateWorkHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreateWorkHistoryModel get() {
    // Providers are read in the constructor's parameter order: repository manager, then Gson, then
    // Application. Reordering the constructor's parameters would require changing this call.
    return new CreateWorkHistoryModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<CreateWorkHistoryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreateWorkHistoryModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
