/*
 * Supplies MyWorkTypeModel instances. The factory holds providers for the repository manager, Gson
 * and Application, and on each get() it draws all three and passes them to the model constructor
 * in that order.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWorkTypeModel_Factory  implements Factory<MyWorkTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyWorkTypeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call yields a new model and nothing is cached. Sharing a single model across an activity
   * depends on the scoped wrapper the component puts around this factory.
   */
  @Override
  public MyWorkTypeModel get() {

    return new MyWorkTypeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical behaviour.
   */
  public static Factory<MyWorkTypeModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> gsonProvider,
                                                   Provider<Application> applicationProvider) {
    return new MyWorkTypeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
