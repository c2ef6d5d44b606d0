/*
 * Creates EvaluateListModel instances by pulling a repository manager, Gson and Application from
 * three providers whenever get() is called. The static create method only bundles those providers
 * into a new factory.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateListModel_Factory implements Factory<EvaluateListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EvaluateListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EvaluateListModel get() {
    // A new model is built on each call, with the providers read in constructor order: repository
    // manager, Gson, Application.
    return new EvaluateListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<EvaluateListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EvaluateListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
