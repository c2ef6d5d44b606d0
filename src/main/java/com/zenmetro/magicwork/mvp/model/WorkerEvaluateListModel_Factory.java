/*
 * Creates WorkerEvaluateListModel objects from three providers. The constructor and create() only
 * keep the providers. get() resolves them and calls the model's constructor. Each get() call
 * builds a separate instance.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerEvaluateListModel_Factory
    implements Factory<WorkerEvaluateListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WorkerEvaluateListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkerEvaluateListModel get() {
    // The values are read in the order repository manager, Gson, Application, which matches the
    // model's constructor parameters.
    return new WorkerEvaluateListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point with the same arguments and behaviour as the constructor.
   */
  public static Factory<WorkerEvaluateListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WorkerEvaluateListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
