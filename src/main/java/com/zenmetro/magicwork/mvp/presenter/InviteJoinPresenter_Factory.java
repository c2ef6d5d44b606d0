/*
 * Builds InviteJoinPresenter objects for Dagger. The constructor stores six providers, and each
 * get() call reads all of them and hands the values to the presenter constructor in order: model,
 * view, error handler, application, image loader, app manager. No instance is cached here, so any
 * sharing of one presenter comes from the scope applied outside this class.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.InviteJoinContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteJoinPresenter_Factory implements Factory<InviteJoinPresenter> {
  /**
   * Stored as providers so that each dependency is resolved lazily, only when get() builds a
   * presenter.
   */
  private final Provider<InviteJoinContract.Model> modelProvider;

  private final Provider<InviteJoinContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InviteJoinPresenter_Factory(Provider<InviteJoinContract.Model> modelProvider, Provider<InviteJoinContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public InviteJoinPresenter get() {
    // Creates a fresh presenter per call. If any provider throws, the providers after it are not
    // read and no presenter is returned.
    return new InviteJoinPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static creation path that matches the constructor and exposes the result only through the
   * Factory interface.
   */
  public static Factory<InviteJoinPresenter> create(Provider<InviteJoinContract.Model> modelProvider, Provider<InviteJoinContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InviteJoinPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
