/*
 * Supplies ReportFormPresenter instances to Dagger by pulling each constructor dependency from its
 * own Provider at the moment get is called. The constructor and create only store the six
 * providers, so nothing is resolved or built until get runs.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.ReportFormContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportFormPresenter_Factory implements Factory<ReportFormPresenter> {
  /**
   * One provider per presenter constructor argument, held in the order the constructor takes them.
   */
  private final Provider<ReportFormContract.Model> modelProvider;

  private final Provider<ReportFormContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ReportFormPresenter_Factory(
      Provider<ReportFormContract.Model> modelProvider,
      Provider<ReportFormContract.View> rootViewProvider,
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
   * Builds a new presenter on every call, fetching model, view, error handler, application, image
   * loader and app manager in constructor order; this class keeps no instance.
   */
  @Override
  public ReportFormPresenter get() {
    return new ReportFormPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
        applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<ReportFormPresenter> create(
      Provider<ReportFormContract.Model> modelProvider,
      Provider<ReportFormContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReportFormPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
