/*
 * Dagger factory for ChangeLoginPwdModel. It stores providers for the repository manager, Gson and
 * application, resolves all three on each get call and constructs a new model from them. create
 * simply calls the constructor.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because only providers are kept, every get gives a separate model instance.
 */
public final class ChangeLoginPwdModel_Factory implements Factory<ChangeLoginPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangeLoginPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangeLoginPwdModel get() {
    // Providers are called in the constructor's parameter order.
    return new ChangeLoginPwdModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ChangeLoginPwdModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangeLoginPwdModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
