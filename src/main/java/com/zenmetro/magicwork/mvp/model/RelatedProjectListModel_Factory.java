/*
 * Supplies RelatedProjectListModel instances to Dagger by storing three providers. On each get()
 * it resolves a repository manager, a Gson and an Application from them, in the order the model
 * constructor takes them.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedProjectListModel_Factory implements Factory<RelatedProjectListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RelatedProjectListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RelatedProjectListModel get() {
    // Every call constructs a fresh model; reuse within a scope must come from outside.
    return new RelatedProjectListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Same result as calling the constructor, but returned as the Factory interface.
   */
  public static Factory<RelatedProjectListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RelatedProjectListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
