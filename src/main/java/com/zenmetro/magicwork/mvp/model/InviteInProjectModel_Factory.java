/*
 * Dagger Factory for InviteInProjectModel, built from providers for the repository manager, Gson
 * and Application.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteInProjectModel_Factory implements Factory<InviteInProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InviteInProjectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InviteInProjectModel get() {
    // Constructs a new model on each call, resolving the three providers in the order of the
    // constructor's arguments.
    return new InviteInProjectModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<InviteInProjectModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static creator that returns a new factory over the given providers; nothing is resolved
    // until get() runs.
    return new InviteInProjectModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
