package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.RewardListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds RewardListPresenter from six providers. No instance is kept, so each get() makes a fresh
 * presenter and calls every provider once.
 */
public final class RewardListPresenter_Factory implements Factory<RewardListPresenter> {
  private final Provider<RewardListContract.Model> modelProvider;

  private final Provider<RewardListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RewardListPresenter_Factory(
      Provider<RewardListContract.Model> modelProvider,
      Provider<RewardListContract.View> rootViewProvider,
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
  public RewardListPresenter get() {
    // Arguments must follow the constructor's order: model, view, error handler, application,
    // image loader, app manager.
    return new RewardListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
        applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point taking the providers in the same order as the constructor.
   */
  public static Factory<RewardListPresenter> create(
      Provider<RewardListContract.Model> modelProvider,
      Provider<RewardListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RewardListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
