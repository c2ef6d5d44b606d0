/*
 * Builds MyTeamFPresenter instances for Dagger from six providers, one per constructor argument.
 * The factory keeps no presenter of its own, so any reuse or scoping is up to whatever holds it.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.MyTeamFContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTeamFPresenter_Factory implements Factory<MyTeamFPresenter> {
  private final Provider<MyTeamFContract.Model> modelProvider;

  private final Provider<MyTeamFContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public MyTeamFPresenter_Factory(Provider<MyTeamFContract.Model> modelProvider, Provider<MyTeamFContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyTeamFPresenter get() {
    // Each call asks every provider for a value, in constructor order, and returns a new
    // presenter; two calls give two distinct presenters.
    return new MyTeamFPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<MyTeamFPresenter> create(Provider<MyTeamFContract.Model> modelProvider, Provider<MyTeamFContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Same as the constructor, but returned as the Factory interface.
    return new MyTeamFPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
