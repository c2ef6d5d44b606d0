/*
 * Dagger Factory for InviteFriendModel that stores the three Providers it is given and passes
 * their resolved values into the model constructor.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendModel_Factory implements Factory<InviteFriendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InviteFriendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InviteFriendModel get() {
    // Builds a fresh model on each call, asking each provider once: the repository manager first,
    // then Gson, then Application.
    return new InviteFriendModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<InviteFriendModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static helper with the same effect as calling the constructor with these providers.
    return new InviteFriendModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
