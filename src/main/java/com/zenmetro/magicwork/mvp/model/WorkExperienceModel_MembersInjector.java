/*
 * Writes the Gson and Application fields of a WorkExperienceModel that already exists.
 * injectMembers takes the values from the stored providers. The two static helpers take values the
 * caller passes in, and the model's factory uses them right after construction. The fields are set
 * by direct assignment, so they must be visible to this class from the same package.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkExperienceModel_MembersInjector
    implements MembersInjector<WorkExperienceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkExperienceModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkExperienceModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkExperienceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkExperienceModel instance) {
    // Asks each provider again on every call. Injecting the same model twice overwrites both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorkExperienceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkExperienceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
