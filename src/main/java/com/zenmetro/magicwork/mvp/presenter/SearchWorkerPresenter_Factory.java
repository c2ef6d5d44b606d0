/*
 * Builds SearchWorkerPresenter instances for the dependency injection graph from six providers,
 * one for each constructor argument. The providers are stored when the factory is built and are
 * only queried inside get(). Each get() call therefore resolves all six dependencies at that
 * moment and returns a new presenter. create() is a static shortcut that returns the same thing as
 * the constructor.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.SearchWorkerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchWorkerPresenter_Factory implements Factory<SearchWorkerPresenter> {
  /**
   * The providers are kept in the same order as the presenter's constructor parameters, which
   * get() relies on when passing their values positionally.
   */
  private final Provider<SearchWorkerContract.Model> modelProvider;

  private final Provider<SearchWorkerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchWorkerPresenter_Factory(
      Provider<SearchWorkerContract.Model> modelProvider,
      Provider<SearchWorkerContract.View> rootViewProvider,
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
   * No caching happens here: every call asks each provider again and constructs a fresh presenter,
   * so two get() calls yield two distinct objects.
   */
  @Override
  public SearchWorkerPresenter get() {
    return new SearchWorkerPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with these providers, returned under the Factory
   * interface type.
   */
  public static Factory<SearchWorkerPresenter> create(
      Provider<SearchWorkerContract.Model> modelProvider,
      Provider<SearchWorkerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchWorkerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
