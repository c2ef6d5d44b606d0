/*
 * Builds CreateWorkExperienceModel in two steps. First it calls the single-argument @Inject
 * constructor with the repository manager. Then it uses the members injector to set the Gson and
 * Application fields from their providers. Each get() repeats both steps on a new instance. The
 * static newCreateWorkExperienceModel covers only the first step.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWorkExperienceModel_Factory implements Factory<CreateWorkExperienceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateWorkExperienceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Steps run in order: construct, inject Gson, inject Application. Until both inject calls
   * return, the instance's fields are null, so nothing in the constructor may rely on them.
   */
  @Override
  public CreateWorkExperienceModel get() {
    CreateWorkExperienceModel instance =
        newCreateWorkExperienceModel(repositoryManagerProvider.get());
    CreateWorkExperienceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreateWorkExperienceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CreateWorkExperienceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateWorkExperienceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with only the repository manager. A model obtained this way keeps null
   * mGson and mApplication until they are injected separately.
   */
  public static CreateWorkExperienceModel newCreateWorkExperienceModel(
      IRepositoryManager repositoryManager) {
    return new CreateWorkExperienceModel(repositoryManager);
  }
}
