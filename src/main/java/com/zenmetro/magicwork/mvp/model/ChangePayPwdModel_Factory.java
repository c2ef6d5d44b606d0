/*
 * Builds ChangePayPwdModel through its @Inject constructor. The factory keeps one Provider per
 * constructor argument and pulls a value from each of them on every get(). It passes the values in
 * the constructor's order: repository manager, Gson, Application.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePayPwdModel_Factory implements Factory<ChangePayPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangePayPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a new model on every call and caches nothing itself, so two calls give two separate
   * instances.
   */
  @Override
  public ChangePayPwdModel get() {
    return new ChangePayPwdModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It returns the factory typed as
   * Factory<ChangePayPwdModel>.
   */
  public static Factory<ChangePayPwdModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangePayPwdModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
