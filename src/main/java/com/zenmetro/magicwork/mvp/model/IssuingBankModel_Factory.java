/*
 * Dagger Factory for IssuingBankModel that holds providers for the repository manager, Gson and
 * Application.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssuingBankModel_Factory implements Factory<IssuingBankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IssuingBankModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IssuingBankModel get() {
    // Each call constructs a separate model, resolving every provider once in the constructor's
    // argument order.
    return new IssuingBankModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<IssuingBankModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static helper that creates a factory over the given providers without resolving them.
    return new IssuingBankModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
