/*
 * Builds CommitWorkResultModel by reading repository manager, Gson and Application from their
 * providers and passing them to the @Inject constructor. Each get() reads all three providers
 * again and returns a new model, and nothing is cached here.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitWorkResultModel_Factory implements Factory<CommitWorkResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommitWorkResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a fresh model on each call, passing the provider values in the constructor's order.
   */
  @Override
  public CommitWorkResultModel get() {
    return new CommitWorkResultModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns the factory typed as
   * Factory<CommitWorkResultModel>.
   */
  public static Factory<CommitWorkResultModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommitWorkResultModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
