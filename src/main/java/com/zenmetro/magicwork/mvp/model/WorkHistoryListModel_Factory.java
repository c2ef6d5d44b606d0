/*
 * Creates WorkHistoryListModel objects by reading three providers and passing their values
 * straight to the model's constructor. No fields are set after construction, so each model is
 * complete as soon as it is built.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkHistoryListModel_Factory
    implements Factory<WorkHistoryListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WorkHistoryListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkHistoryListModel get() {
    // The providers are read in the order of the constructor's parameters, and every call returns
    // a new model.
    return new WorkHistoryListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. No provider is read until get() is called.
   */
  public static Factory<WorkHistoryListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WorkHistoryListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
