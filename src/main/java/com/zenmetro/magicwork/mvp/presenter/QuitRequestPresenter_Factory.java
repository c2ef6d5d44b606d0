/*
 * Creates QuitRequestPresenter objects for dependency injection from six Providers, one per
 * constructor parameter. Every call to get() resolves all six providers and builds a new
 * presenter. The static create method does the same as calling the constructor.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.QuitRequestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuitRequestPresenter_Factory implements Factory<QuitRequestPresenter> {
  /**
   * The providers are stored as final fields, so the factory holds no dependency values itself,
   * only the means to obtain them at get() time.
   */
  private final Provider<QuitRequestContract.Model> modelProvider;

  private final Provider<QuitRequestContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public QuitRequestPresenter_Factory(
      Provider<QuitRequestContract.Model> modelProvider,
      Provider<QuitRequestContract.View> rootViewProvider,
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
  public QuitRequestPresenter get() {
    // The order here mirrors the presenter constructor (model, view, error handler, application,
    // image loader, app manager) and must be kept in step with it.
    return new QuitRequestPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns the new factory through the Factory interface, so callers depend only on get().
   */
  public static Factory<QuitRequestPresenter> create(
      Provider<QuitRequestContract.Model> modelProvider,
      Provider<QuitRequestContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new QuitRequestPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
