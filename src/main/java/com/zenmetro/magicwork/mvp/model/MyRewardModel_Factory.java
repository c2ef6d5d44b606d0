/*
 * Dagger factory for MyRewardModel that keeps three providers and draws from all of them on each
 * get(). The values reach the model constructor as repository manager, Gson, Application, which
 * matches its parameter order.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRewardModel_Factory  implements Factory<MyRewardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyRewardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A fresh model comes back on every call. Caching for the activity scope is not done here but by
   * any scoped wrapper the component places around this factory.
   */
  @Override
  public MyRewardModel get() {

    return new MyRewardModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static construction path that is identical to the public constructor.
   */
  public static Factory<MyRewardModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> gsonProvider,
                                                   Provider<Application> applicationProvider) {
    return new MyRewardModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
