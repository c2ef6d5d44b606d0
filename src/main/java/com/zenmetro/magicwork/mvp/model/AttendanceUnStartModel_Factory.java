/*
 * Supplies AttendanceUnStartModel to Dagger. The three providers captured at construction are each
 * resolved on every get call and passed to the model's injectable constructor. create is a static
 * shorthand for calling the constructor.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds only providers, so every get returns a fresh model; reuse within an activity
 * depends on how the binding is scoped.
 */
public final class AttendanceUnStartModel_Factory implements Factory<AttendanceUnStartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AttendanceUnStartModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttendanceUnStartModel get() {
    // Resolution order is repository manager, Gson, application, which matches the model
    // constructor's parameter list.
    return new AttendanceUnStartModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<AttendanceUnStartModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttendanceUnStartModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
