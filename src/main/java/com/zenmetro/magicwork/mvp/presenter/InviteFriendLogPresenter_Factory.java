/*
 * Hands Dagger an InviteFriendLogPresenter on request. The six providers are stored when the
 * factory is built, either by the constructor or by create, and nothing else is kept. Only get
 * reads them, passing the values in the presenter constructor's order: model, view, error handler,
 * application, image loader, app manager.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.InviteFriendLogContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new InviteFriendLogPresenter on every get(); nothing is cached here, so scoping depends on the
 * factory's holder.
 */
public final class InviteFriendLogPresenter_Factory implements Factory<InviteFriendLogPresenter> {
  /**
   * The providers are read only inside get, so whether the presenter gets a shared or fresh model
   * depends on what this provider returns.
   */
  private final Provider<InviteFriendLogContract.Model> modelProvider;

  private final Provider<InviteFriendLogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is called here, so binding errors show up at the first
   * get.
   */
  public InviteFriendLogPresenter_Factory(
      Provider<InviteFriendLogContract.Model> modelProvider,
      Provider<InviteFriendLogContract.View> rootViewProvider,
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
  public InviteFriendLogPresenter get() {
    // Each provider is asked once per call, left to right; if one throws, the later ones are not
    // called and no presenter is returned.
    return new InviteFriendLogPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Does the same as the constructor but returns the Factory interface, so callers depend only on
   * get.
   */
  public static Factory<InviteFriendLogPresenter> create(
      Provider<InviteFriendLogContract.Model> modelProvider,
      Provider<InviteFriendLogContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InviteFriendLogPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
