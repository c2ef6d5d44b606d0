/*
 * Builds MyCompanyModel instances for Dagger. The three providers are stored when the factory is
 * made, through the constructor or create. On every get() call each provider is read and its value
 * passed to the model constructor in the order repository manager, Gson, Application.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCompanyModel_Factory  implements Factory<MyCompanyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyCompanyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on each call and caches nothing. Any one-instance-per-scope behaviour has
   * to come from whatever wraps this factory in the component.
   */
  @Override
  public MyCompanyModel get() {

    return new MyCompanyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut that does the same as calling the constructor directly.
   */
  public static Factory<MyCompanyModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> gsonProvider,
                                                   Provider<Application> applicationProvider) {
    return new MyCompanyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
