/*
 * Builds a WorkExperienceModel each time get() is called. It passes the repository manager from
 * its provider to the model's constructor. It then fills the model's Gson and Application fields
 * through the static helpers of WorkExperienceModel_MembersInjector. The fields can only be
 * injected after construction, because those helpers write into an object that already exists.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkExperienceModel_Factory
    implements Factory<WorkExperienceModel> {
  /**
   * The three providers are only stored. No dependency is resolved until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkExperienceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkExperienceModel get() {
    // Every call builds a new model. It then asks the Gson provider and the Application provider
    // for values, in that order, and assigns them to the new instance.
    WorkExperienceModel instance = newWorkExperienceModel(repositoryManagerProvider.get());
    WorkExperienceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkExperienceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same arguments as the constructor. It returns the result
   * typed as Factory, so callers depend only on get().
   */
  public static Factory<WorkExperienceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkExperienceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link WorkExperienceModel#WorkExperienceModel(IRepositoryManager)}.
   */
  public static WorkExperienceModel newWorkExperienceModel(
      IRepositoryManager repositoryManager) {
    return new WorkExperienceModel(repositoryManager);
  }
}
