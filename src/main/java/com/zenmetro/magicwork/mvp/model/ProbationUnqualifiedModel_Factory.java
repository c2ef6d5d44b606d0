/*
 * Creates ProbationUnqualifiedModel objects for Dagger. The three providers given at construction
 * are stored, and each get() pulls a repository manager, a Gson and an Application from them. It
 * then passes these to the model constructor in that order.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProbationUnqualifiedModel_Factory implements Factory<ProbationUnqualifiedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProbationUnqualifiedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProbationUnqualifiedModel get() {
    // A fresh model is built on every call and nothing is cached here, so any reuse within a scope
    // has to come from whatever wraps this factory.
    return new ProbationUnqualifiedModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator with the same effect as the constructor, but it returns the Factory interface
   * type so callers need not name this class.
   */
  public static Factory<ProbationUnqualifiedModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProbationUnqualifiedModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
