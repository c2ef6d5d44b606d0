/*
 * Creates MyExperienceListModel objects on demand from three held providers: repository manager,
 * Gson and Application. Each get() pulls a fresh value from every provider and feeds them to the
 * model constructor in that fixed order. create() is the static way the component builds this
 * factory.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyExperienceListModel_Factory  implements Factory<MyExperienceListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyExperienceListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new model per call with no caching. The model's activity scope is enforced only if
   * the component wraps this factory accordingly.
   */
  @Override
  public MyExperienceListModel get() {

    return new MyExperienceListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Same result as the constructor; it only gives callers a static entry point.
   */
  public static Factory<MyExperienceListModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> gsonProvider,
                                                   Provider<Application> applicationProvider) {
    return new MyExperienceListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
