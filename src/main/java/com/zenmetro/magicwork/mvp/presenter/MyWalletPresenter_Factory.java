/*
 * Builds MyWalletPresenter objects for Dagger. It keeps one Provider per constructor dependency
 * and reads a value from each provider whenever get is called. The static create method and the
 * public constructor yield the same factory, so callers can use either one.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.MyWalletContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Nothing is cached in this class. The six providers are stored once and read again on every get,
 * so each call returns a new presenter.
 */
public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  /**
   * Providers are stored instead of resolved values so that resolution waits until get runs. The
   * field order mirrors the order of the presenter constructor's parameters.
   */
  private final Provider<MyWalletContract.Model> modelProvider;

  private final Provider<MyWalletContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyWalletPresenter_Factory(
      Provider<MyWalletContract.Model> modelProvider,
      Provider<MyWalletContract.View> rootViewProvider,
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
  public MyWalletPresenter get() {
    // Arguments are passed by position: model, view, error handler, application, image loader, app
    // manager. A change to the presenter constructor's signature must be matched here, or this
    // line stops compiling.
    return new MyWalletPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<MyWalletPresenter> create(
      Provider<MyWalletContract.Model> modelProvider,
      Provider<MyWalletContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The result is typed as the Factory interface, not the concrete class. The providers are
    // stored exactly as they are passed in.
    return new MyWalletPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
