/*
 * Dagger Factory that builds InviteFriendLogModel from three stored Providers, so each get()
 * resolves the repository manager, Gson and Application afresh.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendLogModel_Factory implements Factory<InviteFriendLogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InviteFriendLogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InviteFriendLogModel get() {
    // Every call yields a new model, and the providers are read in constructor-argument order. Any
    // sharing of one instance per activity must come from whatever wraps this factory.
    return new InviteFriendLogModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<InviteFriendLogModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static entry point that only wraps the same three providers in a new factory.
    return new InviteFriendLogModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
