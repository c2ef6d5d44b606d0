/*
 * Produces MyTeamFModel objects from three stored providers. get() resolves the repository
 * manager, Gson and Application at call time and passes them to the model constructor in that
 * sequence. create() wraps the constructor for static use.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTeamFModel_Factory  implements Factory<MyTeamFModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyTeamFModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is cached: two calls give two distinct models. Sharing one model per fragment
   * depends on the component's scoped wrapper around this factory.
   */
  @Override
  public MyTeamFModel get() {

    return new MyTeamFModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static factory method equivalent to the constructor.
   */
  public static Factory<MyTeamFModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> gsonProvider,
                                                   Provider<Application> applicationProvider) {
    return new MyTeamFModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
