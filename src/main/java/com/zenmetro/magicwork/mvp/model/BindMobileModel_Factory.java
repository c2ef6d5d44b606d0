/*
 * Provides BindMobileModel to Dagger by resolving three providers (repository manager, Gson,
 * application) each time get runs and passing them to the model's constructor. create is a static
 * entry point that wraps the constructor.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory keeps no model, so each get call builds a new one.
 */
public final class BindMobileModel_Factory implements Factory<BindMobileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindMobileModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindMobileModel get() {
    // The providers are resolved once per get, in the same order as the constructor's parameters.
    return new BindMobileModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<BindMobileModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BindMobileModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
