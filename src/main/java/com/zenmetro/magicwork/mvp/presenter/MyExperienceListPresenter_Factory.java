/*
 * Supplies MyExperienceListPresenter objects through Dagger's Factory interface and holds one
 * Provider for each of the six constructor arguments. Nothing is looked up when the factory is
 * made; the providers are read only inside get().
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.MyExperienceListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyExperienceListPresenter_Factory implements Factory<MyExperienceListPresenter> {
  private final Provider<MyExperienceListContract.Model> modelProvider;

  private final Provider<MyExperienceListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Arguments are stored as given, in the order the presenter constructor expects: model, view,
   * error handler, application, image loader, app manager. A swap between the two same-typed
   * positions would not compile only if their types differ, so keep the order.
   */
  public MyExperienceListPresenter_Factory(
      Provider<MyExperienceListContract.Model> modelProvider,
      Provider<MyExperienceListContract.View> rootViewProvider,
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
   * Reads every provider once per call and returns a new presenter each time; nothing is cached
   * here, so repeated calls never return the same object.
   */
  @Override
  public MyExperienceListPresenter get() {
    return new MyExperienceListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static helper that returns a new factory around the six providers, the same as calling the
   * constructor directly.
   */
  public static Factory<MyExperienceListPresenter> create(
      Provider<MyExperienceListContract.Model> modelProvider,
      Provider<MyExperienceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyExperienceListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
