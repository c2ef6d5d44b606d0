/*
 * Dagger factory for MyWalletModel. The three providers it keeps are read on every get(), and
 * their values are passed to the model constructor in the order repository manager, Gson,
 * Application.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletModel_Factory  implements Factory<MyWalletModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyWalletModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a newly built model each time with no caching. The activity scope only takes effect
   * through a scoped wrapper that the component places around this factory.
   */
  @Override
  public MyWalletModel get() {

    return new MyWalletModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that simply calls the constructor.
   */
  public static Factory<MyWalletModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> gsonProvider,
                                                   Provider<Application> applicationProvider) {
    return new MyWalletModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
