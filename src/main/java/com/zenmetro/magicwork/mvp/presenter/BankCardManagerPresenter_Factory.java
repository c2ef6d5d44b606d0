/*
 * Dagger Factory that builds BankCardManagerPresenter from providers for its six constructor
 * arguments. get() pulls one value from each provider and calls the constructor, so every call
 * returns a new presenter. The factory caches nothing itself.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.BankCardManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankCardManagerPresenter_Factory implements Factory<BankCardManagerPresenter> {
  /**
   * One provider per constructor parameter, held in the same order as the constructor takes them.
   */
  private final Provider<BankCardManagerContract.Model> modelProvider;

  private final Provider<BankCardManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers must be passed in the presenter constructor's parameter order.
   */
  public BankCardManagerPresenter_Factory(
      Provider<BankCardManagerContract.Model> modelProvider,
      Provider<BankCardManagerContract.View> rootViewProvider,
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
  public BankCardManagerPresenter get() {
    // Each provider is asked again on every call, so whether the arguments are shared or fresh
    // depends on how those providers are scoped.
    return new BankCardManagerPresenter(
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
  public static Factory<BankCardManagerPresenter> create(
      Provider<BankCardManagerContract.Model> modelProvider,
      Provider<BankCardManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BankCardManagerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
