/*
 * Builds ApplyWorkPresenter instances for dependency injection. It keeps one Provider per
 * constructor argument, and on each get it pulls a value from every provider and passes them to
 * the constructor. Nothing is cached here, so each get call yields a new presenter; any sharing
 * depends on the scope the caller applies.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.ApplyWorkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyWorkPresenter_Factory implements Factory<ApplyWorkPresenter> {
  private final Provider<ApplyWorkContract.Model> modelProvider;
  private final Provider<ApplyWorkContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ApplyWorkPresenter_Factory(
      Provider<ApplyWorkContract.Model> modelProvider,
      Provider<ApplyWorkContract.View> rootViewProvider,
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
  public ApplyWorkPresenter get() {
    // Arguments go in the constructor's order (model, view, error handler, application, image
    // loader, app manager), and each provider is queried once per call.
    return new ApplyWorkPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut that wraps the six providers in a new factory, the same as calling the
   * constructor.
   */
  public static Factory<ApplyWorkPresenter> create(
      Provider<ApplyWorkContract.Model> modelProvider,
      Provider<ApplyWorkContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ApplyWorkPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
