/*
 * Builds SettlementRecordPresenter objects from six providers: a model, a view, an RxErrorHandler,
 * the Application, an ImageLoader and an AppManager. The constructor and the static create method
 * only store the providers. Each call to get pulls one value from every provider and passes them,
 * in that order, to a new presenter.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.SettlementRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no presenter of its own, so every get call returns a new object rather than a cached one.
 */
public final class SettlementRecordPresenter_Factory implements Factory<SettlementRecordPresenter> {
  private final Provider<SettlementRecordContract.Model> modelProvider;

  private final Provider<SettlementRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettlementRecordPresenter_Factory(
      Provider<SettlementRecordContract.Model> modelProvider,
      Provider<SettlementRecordContract.View> rootViewProvider,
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
   * Providers are read at call time, not at construction, so each get uses whatever they supply at
   * that moment. The argument order must match the presenter constructor's parameter order, or the
   * values land in the wrong parameters.
   */
  @Override
  public SettlementRecordPresenter get() {
    return new SettlementRecordPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; the result is typed as Factory so callers
   * depend only on that interface.
   */
  public static Factory<SettlementRecordPresenter> create(
      Provider<SettlementRecordContract.Model> modelProvider,
      Provider<SettlementRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettlementRecordPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
