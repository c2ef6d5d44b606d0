/*
 * Builds InviteInProjectPresenter objects for Dagger. The six providers are stored when the
 * factory is made, and each get() call asks every provider for its value and passes the values to
 * the presenter constructor in this order: model, view, error handler, application, image loader,
 * app manager. This class caches nothing, so whether callers share one presenter depends on the
 * scoping around this factory.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.InviteInProjectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteInProjectPresenter_Factory implements Factory<InviteInProjectPresenter> {
  /**
   * Providers are kept instead of resolved values, so each dependency is looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<InviteInProjectContract.Model> modelProvider;

  private final Provider<InviteInProjectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InviteInProjectPresenter_Factory(Provider<InviteInProjectContract.Model> modelProvider, Provider<InviteInProjectContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public InviteInProjectPresenter get() {
    // Returns a new presenter on every call. Provider values are read in argument order, so a
    // provider that throws stops construction before the later providers are asked.
    return new InviteInProjectPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the result typed as the
   * Factory interface.
   */
  public static Factory<InviteInProjectPresenter> create(Provider<InviteInProjectContract.Model> modelProvider, Provider<InviteInProjectContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InviteInProjectPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
