/*
 * Creates SeeWorkResultPresenter for the dependency injection graph out of six providers, one per
 * constructor parameter. The providers are only stored at construction. get() reads each provider
 * and builds a new presenter every time it is called. create() is a static helper with the same
 * effect as the constructor.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.SeeWorkResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeeWorkResultPresenter_Factory implements Factory<SeeWorkResultPresenter> {
  /**
   * Kept in constructor-parameter order because get() hands the provided values to the presenter
   * positionally.
   */
  private final Provider<SeeWorkResultContract.Model> modelProvider;

  private final Provider<SeeWorkResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SeeWorkResultPresenter_Factory(
      Provider<SeeWorkResultContract.Model> modelProvider,
      Provider<SeeWorkResultContract.View> rootViewProvider,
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
   * Every call resolves all six providers again and returns a distinct presenter; no instance is
   * cached in this factory.
   */
  @Override
  public SeeWorkResultPresenter get() {
    return new SeeWorkResultPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns exactly what the constructor would, exposed through the Factory interface.
   */
  public static Factory<SeeWorkResultPresenter> create(
      Provider<SeeWorkResultContract.Model> modelProvider,
      Provider<SeeWorkResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SeeWorkResultPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
