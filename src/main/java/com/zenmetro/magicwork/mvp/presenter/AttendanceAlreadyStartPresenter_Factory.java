/*
 * Supplies AttendanceAlreadyStartPresenter to dependency injection. It stores a Provider for each
 * of the presenter's six constructor arguments and does no caching of its own. Every get call
 * reads each provider once and builds a fresh presenter from the results, so reuse of one instance
 * depends on how the factory is scoped where it is used.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.AttendanceAlreadyStartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceAlreadyStartPresenter_Factory implements Factory<AttendanceAlreadyStartPresenter> {
  private final Provider<AttendanceAlreadyStartContract.Model> modelProvider;
  private final Provider<AttendanceAlreadyStartContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public AttendanceAlreadyStartPresenter_Factory(
      Provider<AttendanceAlreadyStartContract.Model> modelProvider,
      Provider<AttendanceAlreadyStartContract.View> rootViewProvider,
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
  public AttendanceAlreadyStartPresenter get() {
    // The provider calls follow the constructor's parameter order exactly: model, view, error
    // handler, application, image loader, app manager. Reordering them would hand a value to the
    // wrong parameter if two types ever matched.
    return new AttendanceAlreadyStartPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Convenience method with the same effect as the constructor; it returns the factory under its
   * Factory interface type.
   */
  public static Factory<AttendanceAlreadyStartPresenter> create(
      Provider<AttendanceAlreadyStartContract.Model> modelProvider,
      Provider<AttendanceAlreadyStartContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttendanceAlreadyStartPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
