/*
 * Builds OrderReceivingModel instances on demand. get() asks each of its three providers for a
 * value and passes the values to the constructor. This class keeps no instance, so each get()
 * creates a new model.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderReceivingModel_Factory implements Factory<OrderReceivingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderReceivingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderReceivingModel get() {
    // Providers are asked in argument order: repository manager, Gson, Application. If one throws,
    // the providers after it are not asked.
    return new OrderReceivingModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<OrderReceivingModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OrderReceivingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
