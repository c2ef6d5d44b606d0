/*
 * Dagger factory for PeopleManagerPresenter that is backed by one provider per constructor
 * argument. It never caches a presenter, so every get builds a new one.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.PeopleManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PeopleManagerPresenter_Factory implements Factory<PeopleManagerPresenter> {
  private final Provider<PeopleManagerContract.Model> modelProvider;

  private final Provider<PeopleManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers as given; no dependency is created at construction time.
   */
  public PeopleManagerPresenter_Factory(Provider<PeopleManagerContract.Model> modelProvider, Provider<PeopleManagerContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PeopleManagerPresenter get() {
    // Asks each provider for a value in the order the constructor takes them and returns a new
    // presenter, so two calls give two instances.
    return new PeopleManagerPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<PeopleManagerPresenter> create(Provider<PeopleManagerContract.Model> modelProvider, Provider<PeopleManagerContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Static factory method that wraps the same providers in a new instance.
    return new PeopleManagerPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
