/*
 * Dagger factory for MessageSystemModel. It keeps the three providers it is given, and on each
 * get() resolves the repository manager, Gson and Application to construct the model.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSystemModel_Factory implements Factory<MessageSystemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageSystemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageSystemModel get() {
    // Each call returns a brand-new model. The activity scope on the model is not applied by this
    // factory.
    return new MessageSystemModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<MessageSystemModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Holds the providers without invoking them, so nothing is resolved at creation time.
    return new MessageSystemModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
