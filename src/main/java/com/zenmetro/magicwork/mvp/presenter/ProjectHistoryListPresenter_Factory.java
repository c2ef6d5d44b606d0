/*
 * Builds ProjectHistoryListPresenter instances for dependency injection. It holds one Provider for
 * each of the six constructor arguments and resolves all of them whenever a presenter is
 * requested. get() always constructs a new presenter, so any sharing of one instance has to come
 * from whatever uses this factory. create is a static shorthand for the constructor.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.ProjectHistoryListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectHistoryListPresenter_Factory implements Factory<ProjectHistoryListPresenter> {
  /**
   * Providers are kept rather than values, so each dependency is resolved at the moment get()
   * runs, not when the factory is built.
   */
  private final Provider<ProjectHistoryListContract.Model> modelProvider;

  private final Provider<ProjectHistoryListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProjectHistoryListPresenter_Factory(
      Provider<ProjectHistoryListContract.Model> modelProvider,
      Provider<ProjectHistoryListContract.View> rootViewProvider,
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
  public ProjectHistoryListPresenter get() {
    // Arguments are passed in the constructor's order: model, view, error handler, application,
    // image loader, app manager. Changing the presenter's constructor requires the same change
    // here.
    return new ProjectHistoryListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Wraps the same six providers, in the same order, and returns the result typed as the Factory
   * interface.
   */
  public static Factory<ProjectHistoryListPresenter> create(
      Provider<ProjectHistoryListContract.Model> modelProvider,
      Provider<ProjectHistoryListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProjectHistoryListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
