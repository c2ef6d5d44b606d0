/*
 * Produces QuestionFeedbackModel objects on demand for Dagger. It resolves its stored repository
 * manager, Gson and Application providers at each get() and hands the results straight to the
 * model constructor.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionFeedbackModel_Factory implements Factory<QuestionFeedbackModel> {
  /**
   * Providers are held unresolved and, being final, are never replaced after construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QuestionFeedbackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuestionFeedbackModel get() {
    // Nothing is cached, so two calls give two distinct models.
    return new QuestionFeedbackModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper with the same effect as the constructor, typed as the Factory interface.
   */
  public static Factory<QuestionFeedbackModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QuestionFeedbackModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
