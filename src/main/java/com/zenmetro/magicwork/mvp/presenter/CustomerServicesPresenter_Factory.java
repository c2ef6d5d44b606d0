/*
 * Supplies CustomerServicesPresenter instances for dependency injection. It holds one Provider for
 * each of the presenter's six constructor arguments, and get resolves all of them and passes the
 * values to the constructor in declaration order: model, view, error handler, application, image
 * loader, app manager. create is a static shortcut that wraps the same six providers in a new
 * factory. Each get builds a new presenter, so any sharing across calls has to be supplied by
 * whatever holds the factory.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.CustomerServicesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerServicesPresenter_Factory implements Factory<CustomerServicesPresenter> {
  /**
   * Providers are kept rather than resolved values, so every get asks them again.
   */
  private final Provider<CustomerServicesContract.Model> modelProvider;

  private final Provider<CustomerServicesContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public CustomerServicesPresenter_Factory(
      Provider<CustomerServicesContract.Model> modelProvider,
      Provider<CustomerServicesContract.View> rootViewProvider,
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
   * The argument order must match the presenter's constructor exactly, or values of different
   * types would fail to compile against it.
   */
  @Override
  public CustomerServicesPresenter get() {
    return new CustomerServicesPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static Factory<CustomerServicesPresenter> create(
      Provider<CustomerServicesContract.Model> modelProvider,
      Provider<CustomerServicesContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CustomerServicesPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
