/*
 * Builds AttendanceUnStartPresenter instances for Dagger. It holds one Provider per constructor
 * argument, and each get() resolves them all and passes the values to the presenter constructor in
 * order. create() is a static way to obtain this factory typed as Factory without naming the
 * class.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.AttendanceUnStartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceUnStartPresenter_Factory implements Factory<AttendanceUnStartPresenter> {
  private final Provider<AttendanceUnStartContract.Model> modelProvider;

  private final Provider<AttendanceUnStartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers, so dependency lookup waits until get() is called.
   */
  public AttendanceUnStartPresenter_Factory(Provider<AttendanceUnStartContract.Model> modelProvider,
      Provider<AttendanceUnStartContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AttendanceUnStartPresenter get() {
    // Each call pulls a new value from every provider, so sharing across presenters depends on the
    // providers' scoping. The order must match the constructor: model, view, error handler,
    // application, image loader, app manager.
    return new AttendanceUnStartPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as the constructor with the same six providers in the same order, returned as Factory.
   */
  public static Factory<AttendanceUnStartPresenter> create(
      Provider<AttendanceUnStartContract.Model> modelProvider,
      Provider<AttendanceUnStartContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AttendanceUnStartPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
