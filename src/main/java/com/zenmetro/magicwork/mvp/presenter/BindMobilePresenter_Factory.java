/*
 * Dagger Factory that builds BindMobilePresenter from providers for its six constructor arguments.
 * get() pulls one value from each provider and calls the constructor, so each call yields a new
 * presenter. The factory caches nothing itself.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.BindMobileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindMobilePresenter_Factory implements Factory<BindMobilePresenter> {
  /**
   * Providers are stored in constructor parameter order and never replaced.
   */
  private final Provider<BindMobileContract.Model> modelProvider;

  private final Provider<BindMobileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are taken in the same order as the presenter constructor takes its arguments.
   */
  public BindMobilePresenter_Factory(
      Provider<BindMobileContract.Model> modelProvider,
      Provider<BindMobileContract.View> rootViewProvider,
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
  public BindMobilePresenter get() {
    // Each provider is asked again on every call, so whether the arguments are shared or fresh
    // depends on how those providers are scoped.
    return new BindMobilePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static builder equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<BindMobilePresenter> create(
      Provider<BindMobileContract.Model> modelProvider,
      Provider<BindMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindMobilePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
