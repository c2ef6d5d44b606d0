/*
 * Supplies OrderAwaitJoinPresenter to Dagger. It stores one provider for each of the presenter's
 * six constructor parameters and resolves them all each time get is called. Callers may build the
 * factory through the public constructor or through the static create method, which does the same
 * thing.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.OrderAwaitJoinContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No presenter is kept between calls, so each get returns a new instance.
 */
public final class OrderAwaitJoinPresenter_Factory implements Factory<OrderAwaitJoinPresenter> {
  /**
   * Providers are stored so that resolving the dependencies waits until get. Their order matches
   * the constructor of OrderAwaitJoinPresenter.
   */
  private final Provider<OrderAwaitJoinContract.Model> modelProvider;

  private final Provider<OrderAwaitJoinContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderAwaitJoinPresenter_Factory(
      Provider<OrderAwaitJoinContract.Model> modelProvider,
      Provider<OrderAwaitJoinContract.View> rootViewProvider,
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
  public OrderAwaitJoinPresenter get() {
    // Arguments are positional: model, view, error handler, application, image loader, app
    // manager. If the presenter's constructor is edited, this call must be edited to match, or
    // compilation fails.
    return new OrderAwaitJoinPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<OrderAwaitJoinPresenter> create(
      Provider<OrderAwaitJoinContract.Model> modelProvider,
      Provider<OrderAwaitJoinContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are forwarded unchanged, and the factory is exposed through the Factory
    // interface type.
    return new OrderAwaitJoinPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
