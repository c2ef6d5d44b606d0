/*
 * Builds an InviteWorkerJoinPresenter for Dagger from six Providers, one per constructor argument.
 * The constructor or the static create method stores the providers, and each get() call reads
 * every provider once and passes the values in the presenter's constructor order. This class does
 * not cache, so every get() returns a new presenter.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.InviteWorkerJoinContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteWorkerJoinPresenter_Factory implements Factory<InviteWorkerJoinPresenter> {
  /**
   * One provider per presenter constructor parameter, in the same order, so get() can pass them
   * straight through.
   */
  private final Provider<InviteWorkerJoinContract.Model> modelProvider;

  private final Provider<InviteWorkerJoinContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InviteWorkerJoinPresenter_Factory(
      Provider<InviteWorkerJoinContract.Model> modelProvider,
      Provider<InviteWorkerJoinContract.View> rootViewProvider,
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
   * Providers are read in argument order at call time, not when the factory is built, so a
   * provider's value may differ between calls.
   */
  @Override
  public InviteWorkerJoinPresenter get() {
    return new InviteWorkerJoinPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor, returned as the
   * Factory interface.
   */
  public static Factory<InviteWorkerJoinPresenter> create(
      Provider<InviteWorkerJoinContract.Model> modelProvider,
      Provider<InviteWorkerJoinContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InviteWorkerJoinPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
