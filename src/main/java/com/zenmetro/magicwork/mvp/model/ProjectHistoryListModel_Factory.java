/*
 * Supplies ProjectHistoryListModel instances to Dagger by keeping three providers and resolving
 * them only when get() is called. Constructing the factory therefore builds none of the
 * dependencies.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectHistoryListModel_Factory implements Factory<ProjectHistoryListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProjectHistoryListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProjectHistoryListModel get() {
    // Each call asks every provider again and returns a new model; the argument order must match
    // the model constructor.
    return new ProjectHistoryListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that does the same as the constructor but returns the Factory interface type.
   */
  public static Factory<ProjectHistoryListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProjectHistoryListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
