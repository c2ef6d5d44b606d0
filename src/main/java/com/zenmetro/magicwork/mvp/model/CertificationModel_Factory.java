/*
 * Creates CertificationModel for Dagger. The three providers stored by the constructor or by
 * create are resolved on each get call, in the order the model's constructor expects them.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A new CertificationModel comes back from every get; whether one is shared is settled by the
 * binding's scope, not by this class.
 */
public final class CertificationModel_Factory implements Factory<CertificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CertificationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CertificationModel get() {
    // The order is repository manager, Gson, application.
    return new CertificationModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<CertificationModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CertificationModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
