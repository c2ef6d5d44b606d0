/*
 * Builds MainProjectSearchPresenter from six injection providers, reading each one on every get()
 * call and passing the values in constructor order.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.MainProjectSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory keeps no presenter, so every get() call returns a newly constructed
 * MainProjectSearchPresenter.
 */
public final class MainProjectSearchPresenter_Factory implements Factory<MainProjectSearchPresenter> {
  /**
   * Each provider matches one constructor parameter and is read only when get() runs, not when the
   * factory is built.
   */
  private final Provider<MainProjectSearchContract.Model> modelProvider;

  private final Provider<MainProjectSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainProjectSearchPresenter_Factory(
      Provider<MainProjectSearchContract.Model> modelProvider,
      Provider<MainProjectSearchContract.View> rootViewProvider,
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
   * Argument order must match the presenter constructor: model, view, error handler, application,
   * image loader, app manager.
   */
  @Override
  public MainProjectSearchPresenter get() {
    return new MainProjectSearchPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static form of the constructor that returns the new factory through the Factory interface,
   * with the providers passed through unchanged.
   */
  public static Factory<MainProjectSearchPresenter> create(
      Provider<MainProjectSearchContract.Model> modelProvider,
      Provider<MainProjectSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainProjectSearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
