/*
 * Builds RewardListModel instances for Dagger from stored repository manager, Gson and Application
 * providers, resolving all three only when get() is called.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardListModel_Factory implements Factory<RewardListModel> {
  /**
   * Fields are final, so the providers cannot change after construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RewardListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RewardListModel get() {
    // Each call returns a new model built from freshly resolved provider values.
    return new RewardListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns the Factory interface type.
   */
  public static Factory<RewardListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RewardListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
