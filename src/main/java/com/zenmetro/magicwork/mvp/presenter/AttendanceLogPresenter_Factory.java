/*
 * Builds AttendanceLogPresenter instances for Dagger. It keeps one Provider per constructor
 * argument, and each get() asks every provider for a value and passes the results to the presenter
 * constructor in order. create() is a static shortcut for the constructor that returns the object
 * typed as Factory.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.AttendanceLogContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceLogPresenter_Factory implements Factory<AttendanceLogPresenter> {
  private final Provider<AttendanceLogContract.Model> modelProvider;

  private final Provider<AttendanceLogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and resolves none of them here, so no dependency is looked up until
   * get() runs.
   */
  public AttendanceLogPresenter_Factory(Provider<AttendanceLogContract.Model> modelProvider,
      Provider<AttendanceLogContract.View> rootViewProvider,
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
  public AttendanceLogPresenter get() {
    // Every call resolves each provider again, so whether the presenter shares instances is
    // decided by the providers' own scoping, not by this factory. The argument order must match
    // the presenter constructor: model, view, error handler, application, image loader, app
    // manager.
    return new AttendanceLogPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as calling the constructor with the six providers in the same order, but the result is
   * typed as Factory.
   */
  public static Factory<AttendanceLogPresenter> create(
      Provider<AttendanceLogContract.Model> modelProvider,
      Provider<AttendanceLogContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AttendanceLogPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
