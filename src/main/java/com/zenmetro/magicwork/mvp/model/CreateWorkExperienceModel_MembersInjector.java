/*
 * Fills the mGson and mApplication fields of an already built CreateWorkExperienceModel from two
 * providers, so the model gets its dependencies after construction rather than through its
 * constructor.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateWorkExperienceModel_MembersInjector implements MembersInjector<CreateWorkExperienceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateWorkExperienceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateWorkExperienceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreateWorkExperienceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateWorkExperienceModel instance) {
    // Each provider is asked once per call, so the model receives whatever instance the provider
    // returns at that moment. Gson is set before Application, and neither setter depends on the
    // other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so other injection code can set the field without holding an injector instance. It
   * writes the field directly, so the field must stay visible to this package.
   */
  public static void injectMGson(CreateWorkExperienceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CreateWorkExperienceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
