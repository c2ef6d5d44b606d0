/*
 * Supplies MyIntegrationModel instances. The constructor or create() stores three providers, and
 * get() reads each one and passes the repository manager, Gson and Application to the model
 * constructor in that order.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyIntegrationModel_Factory  implements Factory<MyIntegrationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyIntegrationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call constructs a separate model and nothing is remembered between calls. A shared
   * instance within an activity therefore relies on the component's scoped wrapper around this
   * factory.
   */
  @Override
  public MyIntegrationModel get() {

    return new MyIntegrationModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor, used when the component assembles its bindings.
   */
  public static Factory<MyIntegrationModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> gsonProvider,
                                                   Provider<Application> applicationProvider) {
    return new MyIntegrationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
