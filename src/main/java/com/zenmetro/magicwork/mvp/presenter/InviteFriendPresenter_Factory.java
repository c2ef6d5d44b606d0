/*
 * Supplies InviteFriendPresenter instances through Dagger. The class keeps six providers for the
 * model, the view, the RxErrorHandler, the Application, the ImageLoader and the AppManager. On
 * each get() it reads one value from each provider and passes them, in that order, to the
 * presenter's constructor.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.InviteFriendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new InviteFriendPresenter on every get(); nothing is cached here, so scoping depends on the
 * factory's holder.
 */
public final class InviteFriendPresenter_Factory implements Factory<InviteFriendPresenter> {
  private final Provider<InviteFriendContract.Model> modelProvider;

  private final Provider<InviteFriendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public InviteFriendPresenter_Factory(
      Provider<InviteFriendContract.Model> modelProvider,
      Provider<InviteFriendContract.View> rootViewProvider,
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
  public InviteFriendPresenter get() {
    // Each provider is asked once per call. A provider that makes a fresh value each time gives
    // every presenter its own instance, while a scoped provider shares one instance between them.
    return new InviteFriendPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Does the same as the constructor, but returns the result typed as the Factory interface.
   */
  public static Factory<InviteFriendPresenter> create(
      Provider<InviteFriendContract.Model> modelProvider,
      Provider<InviteFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InviteFriendPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
