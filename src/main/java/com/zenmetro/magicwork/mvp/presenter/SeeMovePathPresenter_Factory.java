/*
 * Supplies SeeMovePathPresenter to the dependency injection graph from six providers matching the
 * presenter's constructor arguments. Nothing is resolved when the factory is built: get() pulls
 * one value from each provider and constructs a new presenter on every call. The static create()
 * returns the same result as the constructor.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.SeeMovePathContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeeMovePathPresenter_Factory implements Factory<SeeMovePathPresenter> {
  /**
   * Provider order mirrors the presenter constructor, since get() passes the provided values
   * positionally.
   */
  private final Provider<SeeMovePathContract.Model> modelProvider;

  private final Provider<SeeMovePathContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SeeMovePathPresenter_Factory(
      Provider<SeeMovePathContract.Model> modelProvider,
      Provider<SeeMovePathContract.View> rootViewProvider,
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
   * Each call yields a new presenter built from freshly obtained provider values; this factory
   * keeps no instance of its own.
   */
  @Override
  public SeeMovePathPresenter get() {
    return new SeeMovePathPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as invoking the constructor directly, typed as the Factory interface.
   */
  public static Factory<SeeMovePathPresenter> create(
      Provider<SeeMovePathContract.Model> modelProvider,
      Provider<SeeMovePathContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SeeMovePathPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
