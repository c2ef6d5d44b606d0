/*
 * Dagger factory for MessageListShowModel. It holds three providers and, on each get(), resolves
 * them in constructor order (repository manager, Gson, Application) to build a model.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListShowModel_Factory implements Factory<MessageListShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageListShowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageListShowModel get() {
    // Every call yields a new instance and re-reads each provider. Scoping, if any, has to come
    // from a wrapper around this factory.
    return new MessageListShowModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<MessageListShowModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Stores the providers without calling them, so dependency resolution is deferred until get().
    return new MessageListShowModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
