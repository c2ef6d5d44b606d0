/*
 * Makes ReportFormModel objects for Dagger. The providers given to the constructor are kept, and
 * each get() pulls one value from each and passes them to the model constructor.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFormModel_Factory implements Factory<ReportFormModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReportFormModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportFormModel get() {
    // Nothing is remembered between calls, so each returns a distinct model.
    return new ReportFormModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static way to obtain the factory, typed as the Factory interface.
   */
  public static Factory<ReportFormModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReportFormModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
