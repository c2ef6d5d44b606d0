/*
 * Builds an IDSettingModel for Dagger. Each get() reads the repository manager, Gson and
 * Application providers at that moment and passes the values to the model's constructor in that
 * order.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IDSettingModel_Factory implements Factory<IDSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IDSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a fresh IDSettingModel on every call, so the activity scope is not enforced here.
   */
  @Override
  public IDSettingModel get() {
    return new IDSettingModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor, typed as Factory, so callers see only the interface.
   */
  public static Factory<IDSettingModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IDSettingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
