/*
 * Dagger factory for RefundDetailModel that keeps the providers for the repository manager, Gson
 * and Application. Only when get() runs does it fetch one of each and call the model constructor
 * with them.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundDetailModel_Factory implements Factory<RefundDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RefundDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefundDetailModel get() {
    // No instance is cached, so each call yields a separate model.
    return new RefundDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut to the constructor, returning the Factory interface type.
   */
  public static Factory<RefundDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RefundDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
