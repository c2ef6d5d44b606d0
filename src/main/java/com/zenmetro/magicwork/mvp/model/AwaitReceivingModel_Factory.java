/*
 * Creates AwaitReceivingModel on demand for Dagger. It holds a provider for the repository
 * manager, one for Gson and one for the application, resolves each of them on every get call and
 * passes them in that order to the model's constructor. create wraps the constructor.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No instance is cached here; two get calls give two separate models.
 */
public final class AwaitReceivingModel_Factory implements Factory<AwaitReceivingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AwaitReceivingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AwaitReceivingModel get() {
    // Each provider is called exactly once per get, in constructor-parameter order.
    return new AwaitReceivingModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<AwaitReceivingModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AwaitReceivingModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
