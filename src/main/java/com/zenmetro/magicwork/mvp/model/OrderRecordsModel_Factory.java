package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new OrderRecordsModel on each get(), drawing a repository manager, a Gson and an
 * Application from its providers in that order. Nothing is cached here, so any single-instance
 * behaviour must come from whatever wraps this factory.
 */
public final class OrderRecordsModel_Factory implements Factory<OrderRecordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderRecordsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderRecordsModel get() {
    // If an earlier provider throws, the later providers are not called.
    return new OrderRecordsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<OrderRecordsModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OrderRecordsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
