/*
 * Dagger factory for CreateWorkHistoryNormalPresenter: it holds one Provider per constructor
 * argument and builds the presenter only when get() is called. Every call to get() looks up each
 * dependency afresh and returns a new presenter.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.CreateWorkHistoryNormalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateWorkHistoryNormalPresenter_Factory implements Factory<CreateWorkHistoryNormalPresenter> {
  private final Provider<CreateWorkHistoryNormalContract.Model> modelProvider;

  private final Provider<CreateWorkHistoryNormalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers; none is called here, so dependencies are resolved when get() runs.
   */
  public CreateWorkHistoryNormalPresenter_Factory(
      Provider<CreateWorkHistoryNormalContract.Model> modelProvider,
      Provider<CreateWorkHistoryNormalContract.View> rootViewProvider,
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
  public CreateWorkHistoryNormalPresenter get() {
    // Arguments must follow the presenter constructor's order: model, view, error handler,
    // application, image loader, app manager.
    return new CreateWorkHistoryNormalPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that wraps the constructor and returns the instance typed as Factory.
   */
  public static Factory<CreateWorkHistoryNormalPresenter> create(
      Provider<CreateWorkHistoryNormalContract.Model> modelProvider,
      Provider<CreateWorkHistoryNormalContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CreateWorkHistoryNormalPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
