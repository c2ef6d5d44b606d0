/*
 * Builds AllegePresenter instances for dependency injection. It keeps one Provider per constructor
 * argument and resolves none of them at construction. Each get() call pulls a value from every
 * provider and passes them to the presenter constructor in its declared order.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.AllegeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllegePresenter_Factory implements Factory<AllegePresenter> {
  /**
   * The argument order in the constructor, in get() and in create must match one another, because
   * each slot maps to a presenter constructor parameter.
   */
  private final Provider<AllegeContract.Model> modelProvider;

  private final Provider<AllegeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AllegePresenter_Factory(
      Provider<AllegeContract.Model> modelProvider,
      Provider<AllegeContract.View> rootViewProvider,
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
   * A new presenter is built on every call, and this class never caches one. Any reuse has to come
   * from whoever calls get().
   */
  @Override
  public AllegePresenter get() {
    return new AllegePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same six providers in the same order
   * and returns the instance typed as Factory.
   */
  public static Factory<AllegePresenter> create(
      Provider<AllegeContract.Model> modelProvider,
      Provider<AllegeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AllegePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
