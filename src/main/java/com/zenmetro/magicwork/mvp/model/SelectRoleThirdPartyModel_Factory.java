/*
 * Implements Dagger's Factory for SelectRoleThirdPartyModel. The constructor keeps three
 * providers: the repository manager, Gson and the Application. On every get() it reads each one
 * and calls the model's constructor with the values in that order, and it caches no instance.
 * create() is the static entry point that returns a new factory wrapping the same three providers.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectRoleThirdPartyModel_Factory implements Factory<SelectRoleThirdPartyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectRoleThirdPartyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectRoleThirdPartyModel get() {
    // Values are fetched from the providers here, once per call, so none are fixed at factory
    // construction.
    return new SelectRoleThirdPartyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SelectRoleThirdPartyModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectRoleThirdPartyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
