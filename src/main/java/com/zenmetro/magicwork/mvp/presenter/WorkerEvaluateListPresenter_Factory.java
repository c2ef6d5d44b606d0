/*
 * Dagger factory that builds WorkerEvaluateListPresenter through constructor injection. It stores
 * six providers and, on each get(), resolves them in constructor-parameter order and calls the
 * constructor, so every call returns a new presenter. Scoping is not applied in this class.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.WorkerEvaluateListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The argument order in get() must match the presenter constructor: model, view, error handler,
 * application, image loader, app manager.
 */
public final class WorkerEvaluateListPresenter_Factory implements Factory<WorkerEvaluateListPresenter> {
  private final Provider<WorkerEvaluateListContract.Model> modelProvider;

  private final Provider<WorkerEvaluateListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are held here without being resolved.
   */
  public WorkerEvaluateListPresenter_Factory(Provider<WorkerEvaluateListContract.Model> modelProvider, Provider<WorkerEvaluateListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WorkerEvaluateListPresenter get() {
    return new WorkerEvaluateListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static creator used instead of the constructor; providers are only stored until get() runs.
   */
  public static Factory<WorkerEvaluateListPresenter> create(Provider<WorkerEvaluateListContract.Model> modelProvider, Provider<WorkerEvaluateListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WorkerEvaluateListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
