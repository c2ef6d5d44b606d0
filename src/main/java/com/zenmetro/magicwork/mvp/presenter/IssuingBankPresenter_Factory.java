/*
 * Builds an IssuingBankPresenter for Dagger from six Providers matching the presenter's
 * constructor. Providers are stored by the constructor or by the static create method, and get()
 * reads each one in constructor order to build a new presenter. Nothing is cached, so every get()
 * call makes a separate instance.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.IssuingBankContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IssuingBankPresenter_Factory implements Factory<IssuingBankPresenter> {
  /**
   * Each field matches one presenter constructor parameter, and the order is the same as in get().
   */
  private final Provider<IssuingBankContract.Model> modelProvider;

  private final Provider<IssuingBankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IssuingBankPresenter_Factory(
      Provider<IssuingBankContract.Model> modelProvider,
      Provider<IssuingBankContract.View> rootViewProvider,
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
   * Every call reads all six providers again and builds a new presenter from their current values.
   */
  @Override
  public IssuingBankPresenter get() {
    return new IssuingBankPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static form of the constructor, returning the factory through the Factory interface.
   */
  public static Factory<IssuingBankPresenter> create(
      Provider<IssuingBankContract.Model> modelProvider,
      Provider<IssuingBankContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IssuingBankPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
