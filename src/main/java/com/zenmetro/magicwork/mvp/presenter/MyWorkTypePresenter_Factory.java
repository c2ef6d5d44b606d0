/*
 * Produces MyWorkTypePresenter objects for Dagger from six stored providers, one for each
 * dependency of the presenter's constructor. A call to get resolves every provider at that moment
 * and builds a new presenter. The static create method returns the same kind of factory as the
 * public constructor.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.MyWorkTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No result is cached, so a new presenter comes back from each get call.
 */
public final class MyWorkTypePresenter_Factory implements Factory<MyWorkTypePresenter> {
  /**
   * Holding providers instead of values means dependencies are looked up only when get runs. The
   * field order follows the presenter constructor.
   */
  private final Provider<MyWorkTypeContract.Model> modelProvider;

  private final Provider<MyWorkTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyWorkTypePresenter_Factory(
      Provider<MyWorkTypeContract.Model> modelProvider,
      Provider<MyWorkTypeContract.View> rootViewProvider,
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
  public MyWorkTypePresenter get() {
    // Arguments go in by position: model, view, error handler, application, image loader, app
    // manager. Any change to the presenter constructor's parameter list must be mirrored here, or
    // this line will not compile.
    return new MyWorkTypePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<MyWorkTypePresenter> create(
      Provider<MyWorkTypeContract.Model> modelProvider,
      Provider<MyWorkTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are passed through unchanged, and the factory is returned as the Factory
    // interface.
    return new MyWorkTypePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
