/*
 * Dagger factory for MyTeamPresenter that holds one provider per constructor argument. It creates
 * a new presenter on every request and caches none.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.MyTeamContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTeamPresenter_Factory implements Factory<MyTeamPresenter> {
  private final Provider<MyTeamContract.Model> modelProvider;

  private final Provider<MyTeamContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers; none of them is asked for a value until get is called.
   */
  public MyTeamPresenter_Factory(Provider<MyTeamContract.Model> modelProvider, Provider<MyTeamContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyTeamPresenter get() {
    // Pulls a fresh value from each provider in parameter order and passes them to the
    // constructor, so every call yields a separate presenter.
    return new MyTeamPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<MyTeamPresenter> create(Provider<MyTeamContract.Model> modelProvider, Provider<MyTeamContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Static entry point that wraps the same six providers in a new factory.
    return new MyTeamPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
