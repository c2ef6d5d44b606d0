/*
 * Implements Dagger's Factory for SelectRoleModel. It keeps a provider each for the repository
 * manager, Gson and the Application. get() fetches all three and passes them to the constructor in
 * that order, building a new model each time. create() is the static path to a factory made from
 * three providers.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectRoleModel_Factory implements Factory<SelectRoleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectRoleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectRoleModel get() {
    // Provider values are taken at this call and not stored in the factory, so each model is built
    // from fresh lookups.
    return new SelectRoleModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SelectRoleModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectRoleModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
