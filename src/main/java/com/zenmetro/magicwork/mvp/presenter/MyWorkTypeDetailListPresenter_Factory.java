/*
 * Supplies MyWorkTypeDetailListPresenter to Dagger from six stored providers, one for each
 * constructor parameter. Each get asks every provider for a value at that moment and builds a new
 * presenter from the results. The create method is a static shortcut to the constructor.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.MyWorkTypeDetailListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No instance is held here, so two calls to get produce two separate presenters.
 */
public final class MyWorkTypeDetailListPresenter_Factory implements Factory<MyWorkTypeDetailListPresenter> {
  /**
   * Keeping providers defers resolving the model, view and helpers until get runs. Their order
   * matches the presenter constructor.
   */
  private final Provider<MyWorkTypeDetailListContract.Model> modelProvider;

  private final Provider<MyWorkTypeDetailListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyWorkTypeDetailListPresenter_Factory(
      Provider<MyWorkTypeDetailListContract.Model> modelProvider,
      Provider<MyWorkTypeDetailListContract.View> rootViewProvider,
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
  public MyWorkTypeDetailListPresenter get() {
    // Arguments are positional: model, view, error handler, application, image loader, app
    // manager. If the presenter's constructor changes its parameters or their order, this call has
    // to change too, or it will not compile.
    return new MyWorkTypeDetailListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<MyWorkTypeDetailListPresenter> create(
      Provider<MyWorkTypeDetailListContract.Model> modelProvider,
      Provider<MyWorkTypeDetailListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are stored unchanged, and the return type is the Factory interface, not the
    // concrete class.
    return new MyWorkTypeDetailListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
