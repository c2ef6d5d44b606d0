/*
 * Dagger factory that assembles PeopleJoinPresenter from six injected providers. It holds no
 * instance, so each request produces a new presenter.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.PeopleJoinContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PeopleJoinPresenter_Factory implements Factory<PeopleJoinPresenter> {
  private final Provider<PeopleJoinContract.Model> modelProvider;

  private final Provider<PeopleJoinContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are only stored here; resolving them is deferred until get.
   */
  public PeopleJoinPresenter_Factory(Provider<PeopleJoinContract.Model> modelProvider, Provider<PeopleJoinContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PeopleJoinPresenter get() {
    // Resolves all six providers in constructor order on every call and builds a new presenter
    // from them, so repeated calls never share an instance.
    return new PeopleJoinPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<PeopleJoinPresenter> create(Provider<PeopleJoinContract.Model> modelProvider, Provider<PeopleJoinContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Static helper equivalent to calling the constructor, typed as Factory.
    return new PeopleJoinPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
