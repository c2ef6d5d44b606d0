/*
 * Builds an IncomeDetailModel for Dagger. Each get() reads the repository manager, Gson and
 * Application providers at that moment and hands the three values to the model's constructor in
 * that order.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeDetailModel_Factory implements Factory<IncomeDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IncomeDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a new IncomeDetailModel on every call; no instance is cached in this factory.
   */
  @Override
  public IncomeDetailModel get() {
    return new IncomeDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor, returned as the Factory interface, so callers depend
   * only on it.
   */
  public static Factory<IncomeDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IncomeDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
