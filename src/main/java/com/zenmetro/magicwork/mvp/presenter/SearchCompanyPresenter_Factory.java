/*
 * Supplies SearchCompanyPresenter instances to Dagger, resolving each of the six constructor
 * dependencies from its Provider only when get is called. Construction through either the
 * constructor or create just records the providers.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.SearchCompanyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchCompanyPresenter_Factory implements Factory<SearchCompanyPresenter> {
  /**
   * Providers are stored in the same order as the presenter constructor's parameters, which get
   * relies on.
   */
  private final Provider<SearchCompanyContract.Model> modelProvider;

  private final Provider<SearchCompanyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchCompanyPresenter_Factory(
      Provider<SearchCompanyContract.Model> modelProvider,
      Provider<SearchCompanyContract.View> rootViewProvider,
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
   * Each call resolves every provider afresh and returns a new presenter; no instance is cached
   * here, so any sharing must come from the providers or the caller.
   */
  @Override
  public SearchCompanyPresenter get() {
    return new SearchCompanyPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
        applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static shortcut that wraps the constructor and exposes the result as a Factory.
   */
  public static Factory<SearchCompanyPresenter> create(
      Provider<SearchCompanyContract.Model> modelProvider,
      Provider<SearchCompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchCompanyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
