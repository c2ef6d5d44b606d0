/*
 * Builds OrderMainPresenter instances for dependency injection. Six providers are handed in once,
 * through the constructor or create, and are kept unchanged. They are queried only when get is
 * called. Each get call asks every provider for a value and passes the values straight into the
 * presenter constructor in its parameter order, model and view first.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.OrderMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderMainPresenter_Factory implements Factory<OrderMainPresenter> {
  private final Provider<OrderMainContract.Model> modelProvider;

  private final Provider<OrderMainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderMainPresenter_Factory(
      Provider<OrderMainContract.Model> modelProvider,
      Provider<OrderMainContract.View> rootViewProvider,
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
   * Calls each provider anew on every invocation. Whether two presenters share a model, view or
   * handler is therefore decided by how those providers scope their values, not by this class.
   */
  @Override
  public OrderMainPresenter get() {
    return new OrderMainPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor. It returns the factory typed as Factory, so callers
   * depend only on the get contract.
   */
  public static Factory<OrderMainPresenter> create(
      Provider<OrderMainContract.Model> modelProvider,
      Provider<OrderMainContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderMainPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
