/*
 * Gives Dagger SettlementRecordModel instances. It stores providers for the repository manager,
 * Gson and Application and defers calling them until an instance is requested.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettlementRecordModel_Factory implements Factory<SettlementRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettlementRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettlementRecordModel get() {
    // A new model is built on every call, with the providers read in the model's constructor
    // parameter order.
    return new SettlementRecordModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator matching the constructor, typed as the Factory interface for callers that only
   * need that view.
   */
  public static Factory<SettlementRecordModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettlementRecordModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
