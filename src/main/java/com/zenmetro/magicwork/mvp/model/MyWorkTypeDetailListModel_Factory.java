/*
 * Creates MyWorkTypeDetailListModel objects from three stored providers. On every get() the
 * repository manager, Gson and Application are resolved and passed to the model constructor in
 * that order. create() offers the same construction as a static call.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWorkTypeDetailListModel_Factory  implements Factory<MyWorkTypeDetailListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyWorkTypeDetailListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A separate model is built per call and nothing is retained. One instance per activity holds
   * only if the component wraps this factory with its scope.
   */
  @Override
  public MyWorkTypeDetailListModel get() {

    return new MyWorkTypeDetailListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static method matching the constructor, used when the component wires up its bindings.
   */
  public static Factory<MyWorkTypeDetailListModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> gsonProvider,
                                                   Provider<Application> applicationProvider) {
    return new MyWorkTypeDetailListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
