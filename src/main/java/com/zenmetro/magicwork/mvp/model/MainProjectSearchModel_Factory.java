/*
 * Dagger factory for MainProjectSearchModel. It keeps the repository manager, Gson and Application
 * providers it is given, and resolves them only inside get(). Each get() resolves all three
 * providers and hands them to the model's injectable constructor.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainProjectSearchModel_Factory implements Factory<MainProjectSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainProjectSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainProjectSearchModel get() {
    // A fresh model is built on every call and nothing is remembered between calls; the activity
    // scope declared on the model is not enforced by this class.
    return new MainProjectSearchModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<MainProjectSearchModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only stores the providers and calls none of them, so no dependency is resolved until get()
    // runs.
    return new MainProjectSearchModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
