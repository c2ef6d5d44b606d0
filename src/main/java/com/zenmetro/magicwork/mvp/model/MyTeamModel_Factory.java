/*
 * Makes MyTeamModel instances for injection. The factory retains providers for the repository
 * manager, Gson and Application, and on each get() it resolves all three and passes them to the
 * model constructor in that order.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTeamModel_Factory  implements Factory<MyTeamModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyTeamModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Always constructs a new model and stores none. Scoping to one instance per activity must be
   * supplied by the component's wrapper around this factory.
   */
  @Override
  public MyTeamModel get() {

    return new MyTeamModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static alternative to the constructor with the same effect.
   */
  public static Factory<MyTeamModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> gsonProvider,
                                                   Provider<Application> applicationProvider) {
    return new MyTeamModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
