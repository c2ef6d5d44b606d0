/*
 * Dagger factory for BankCardManagerModel. Each call to get resolves the repository-manager, Gson
 * and application providers and builds a new model from them. create and the public constructor
 * both just store the three providers.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Since only providers are kept, scoping and reuse of the model are decided outside this class.
 */
public final class BankCardManagerModel_Factory implements Factory<BankCardManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BankCardManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BankCardManagerModel get() {
    // Arguments are resolved in the model's parameter order: repository manager, Gson,
    // application.
    return new BankCardManagerModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<BankCardManagerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BankCardManagerModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
