/*
 * Creates ChangePayPwdInputModel for Dagger. It holds three providers, resolves each of them on
 * every get call and hands them to the model's constructor. create and the public constructor
 * store the same providers.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Since this class keeps no instance, each get call makes a new model.
 */
public final class ChangePayPwdInputModel_Factory implements Factory<ChangePayPwdInputModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangePayPwdInputModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangePayPwdInputModel get() {
    // The order is repository manager, Gson, application, matching the constructor.
    return new ChangePayPwdInputModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ChangePayPwdInputModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangePayPwdInputModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
