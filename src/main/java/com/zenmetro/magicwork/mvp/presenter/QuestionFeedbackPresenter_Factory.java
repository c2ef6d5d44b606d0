/*
 * Supplies QuestionFeedbackPresenter objects for dependency injection. It keeps a Provider for
 * each of the six constructor arguments. On every get() it resolves them all and constructs a new
 * presenter. Whether one presenter is reused across calls depends on whatever uses the factory,
 * not on this class.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.QuestionFeedbackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionFeedbackPresenter_Factory implements Factory<QuestionFeedbackPresenter> {
  /**
   * Each field is final, and nothing is fetched from it until get() is called.
   */
  private final Provider<QuestionFeedbackContract.Model> modelProvider;

  private final Provider<QuestionFeedbackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public QuestionFeedbackPresenter_Factory(
      Provider<QuestionFeedbackContract.Model> modelProvider,
      Provider<QuestionFeedbackContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public QuestionFeedbackPresenter get() {
    // The argument order must match the presenter's constructor exactly; adding or reordering a
    // dependency there requires the same edit in the fields, the constructor and create.
    return new QuestionFeedbackPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static convenience that wraps the constructor and exposes the result only as the Factory
   * interface.
   */
  public static Factory<QuestionFeedbackPresenter> create(
      Provider<QuestionFeedbackContract.Model> modelProvider,
      Provider<QuestionFeedbackContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new QuestionFeedbackPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
