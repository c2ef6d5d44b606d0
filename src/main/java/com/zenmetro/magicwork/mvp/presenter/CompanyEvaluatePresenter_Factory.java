/*
 * Builds CompanyEvaluatePresenter instances for Dagger by holding one Provider per constructor
 * argument and calling each provider when an instance is requested. The static create method only
 * wraps the six providers. get() does no caching, so every call constructs a new presenter from
 * the providers' current results.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.CompanyEvaluateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyEvaluatePresenter_Factory implements Factory<CompanyEvaluatePresenter> {
  /**
   * The model and view providers feed the first two constructor arguments; the other four supply
   * the handler, application, image loader and app manager in that order.
   */
  private final Provider<CompanyEvaluateContract.Model> modelProvider;

  private final Provider<CompanyEvaluateContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CompanyEvaluatePresenter_Factory(
      Provider<CompanyEvaluateContract.Model> modelProvider,
      Provider<CompanyEvaluateContract.View> rootViewProvider,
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

  /**
   * Calls each provider once per get() and passes the values in the constructor's parameter order:
   * model, view, error handler, application, image loader, app manager.
   */
  @Override
  public CompanyEvaluatePresenter get() {
    return new CompanyEvaluatePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it adds no validation and calls no provider
   * until get() runs.
   */
  public static Factory<CompanyEvaluatePresenter> create(
      Provider<CompanyEvaluateContract.Model> modelProvider,
      Provider<CompanyEvaluateContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CompanyEvaluatePresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
