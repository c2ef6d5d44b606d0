/*
 * Dagger Factory that builds ProbationUnqualifiedPresenter from six providers, one per constructor
 * argument. Each get() call creates a new presenter and asks every provider for a fresh value, so
 * any reuse or scoping comes from whatever wraps this factory.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.ProbationUnqualifiedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProbationUnqualifiedPresenter_Factory implements Factory<ProbationUnqualifiedPresenter> {
  private final Provider<ProbationUnqualifiedContract.Model> modelProvider;

  private final Provider<ProbationUnqualifiedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them; values are fetched only in get().
   */
  public ProbationUnqualifiedPresenter_Factory(Provider<ProbationUnqualifiedContract.Model> modelProvider, Provider<ProbationUnqualifiedContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ProbationUnqualifiedPresenter get() {
    // Arguments are passed in the constructor's order: model, view, error handler, application,
    // image loader, app manager.
    return new ProbationUnqualifiedPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that returns a new factory over the given providers, the same as calling
   * the constructor.
   */
  public static Factory<ProbationUnqualifiedPresenter> create(Provider<ProbationUnqualifiedContract.Model> modelProvider, Provider<ProbationUnqualifiedContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ProbationUnqualifiedPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
