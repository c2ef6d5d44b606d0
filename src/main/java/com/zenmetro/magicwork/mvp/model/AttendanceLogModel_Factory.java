/*
 * Builds AttendanceLogModel objects for Dagger. It keeps one provider for each argument of the
 * model's constructor and resolves all three each time get is called. The static create method and
 * the public constructor give the same factory, so callers may use either one.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This factory stores only providers, never a model, so every get call makes a new
 * AttendanceLogModel; any sharing has to come from the scope around the binding.
 */
public final class AttendanceLogModel_Factory implements Factory<AttendanceLogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AttendanceLogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttendanceLogModel get() {
    // The providers are asked in the order of the model's constructor parameters: repository
    // manager, then Gson, then application.
    return new AttendanceLogModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<AttendanceLogModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttendanceLogModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
