/*
 * Builds AboutUsPresenter instances from six providers: model, view, error handler, Application,
 * image loader and app manager. The constructor and create() store the providers without reading
 * them, so no dependency is resolved until get(). Each get() call reads every provider once, in
 * the order of the presenter's constructor parameters, and returns a new presenter.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.AboutUsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  /**
   * The model and view providers come first because the presenter passes these two values on to
   * BasePresenter before it stores the other four.
   */
  private final Provider<AboutUsContract.Model> modelProvider;

  private final Provider<AboutUsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutUsPresenter_Factory(
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider,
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
  public AboutUsPresenter get() {
    // The argument order has to match the presenter's constructor. All six parameter types are
    // different, so a mismatch would fail to compile rather than pass the wrong object.
    return new AboutUsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point with the same argument order as the constructor. It returns the factory
   * typed as Factory, so callers depend only on get().
   */
  public static Factory<AboutUsPresenter> create(
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutUsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
