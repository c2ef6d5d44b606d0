/*
 * Builds CompanyBasicInfoPresenter instances for dependency injection from one Provider per
 * constructor argument. create wraps the six providers in a factory. Each get() call then takes a
 * value from every provider, in the constructor's order, and constructs a new presenter with them.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.CompanyBasicInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 公司基本信息
 */


public final class CompanyBasicInfoPresenter_Factory implements Factory<CompanyBasicInfoPresenter> {
  /**
   * Each field holds one constructor dependency. None is read until get() runs, so the values are
   * resolved on every call rather than once when the factory is built.
   */
  private final Provider<CompanyBasicInfoContract.Model> modelProvider;

  private final Provider<CompanyBasicInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CompanyBasicInfoPresenter_Factory(
      Provider<CompanyBasicInfoContract.Model> modelProvider,
      Provider<CompanyBasicInfoContract.View> rootViewProvider,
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
   * Every call builds a new presenter and calls get() again on each of the six providers. The
   * arguments must stay in the constructor's order: model, view, error handler, application, image
   * loader, app manager.
   */
  @Override
  public CompanyBasicInfoPresenter get() {
    return new CompanyBasicInfoPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It stores the six providers
   * unchecked.
   */
  public static Factory<CompanyBasicInfoPresenter> create(
      Provider<CompanyBasicInfoContract.Model> modelProvider,
      Provider<CompanyBasicInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CompanyBasicInfoPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
