/*
 * Builds ApplyServiceInPresenter instances for dependency injection. It stores one Provider per
 * constructor argument without resolving any of them up front. Each get() call pulls a current
 * value from all six providers and passes them to the presenter constructor in its declared order:
 * model, view, error handler, application, image loader, app manager.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.ApplyServiceInContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyServiceInPresenter_Factory implements Factory<ApplyServiceInPresenter> {
  private final Provider<ApplyServiceInContract.Model> modelProvider;

  private final Provider<ApplyServiceInContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Like the other providers, this one is only consulted inside get(), never when the factory is
   * built.
   */
  private final Provider<AppManager> appManagerProvider;

  public ApplyServiceInPresenter_Factory(
      Provider<ApplyServiceInContract.Model> modelProvider,
      Provider<ApplyServiceInContract.View> rootViewProvider,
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
   * A fresh presenter is returned on each call, and nothing is cached here. Reuse depends on
   * whoever holds the result.
   */
  @Override
  public ApplyServiceInPresenter get() {
    return new ApplyServiceInPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static equivalent of the constructor. It keeps the same provider order and returns the
   * instance typed as Factory.
   */
  public static Factory<ApplyServiceInPresenter> create(
      Provider<ApplyServiceInContract.Model> modelProvider,
      Provider<ApplyServiceInContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ApplyServiceInPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
