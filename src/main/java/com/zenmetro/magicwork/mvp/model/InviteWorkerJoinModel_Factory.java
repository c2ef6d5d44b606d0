/*
 * Dagger Factory for InviteWorkerJoinModel that keeps one Provider for each constructor argument.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteWorkerJoinModel_Factory implements Factory<InviteWorkerJoinModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InviteWorkerJoinModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InviteWorkerJoinModel get() {
    // A new model on every call; the repository manager, Gson and Application providers are each
    // resolved once, in that order.
    return new InviteWorkerJoinModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<InviteWorkerJoinModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static creator that only wraps the providers; they are not resolved until get() is called.
    return new InviteWorkerJoinModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
