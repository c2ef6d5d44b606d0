/*
 * Builds an InputPwdModel for Dagger. Each get() reads the repository manager, Gson and
 * Application providers at that moment and passes the values to the model's constructor in that
 * order.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputPwdModel_Factory implements Factory<InputPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InputPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a fresh InputPwdModel on every call; this factory keeps no reference to the models it
   * builds.
   */
  @Override
  public InputPwdModel get() {
    return new InputPwdModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor, typed as Factory, so callers see only the interface and
   * not this concrete class.
   */
  public static Factory<InputPwdModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InputPwdModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
