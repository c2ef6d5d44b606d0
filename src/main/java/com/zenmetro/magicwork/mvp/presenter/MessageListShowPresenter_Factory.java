/*
 * Builds MessageListShowPresenter instances for Dagger. It holds one Provider for each constructor
 * argument, and each get() pulls a value from every provider and passes them in the constructor's
 * order: model, view, error handler, application, image loader, app manager. The static create
 * method wraps the same six providers in a new factory. The factory keeps no presenter, so every
 * get() builds a new one.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.MessageListShowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageListShowPresenter_Factory implements Factory<MessageListShowPresenter> {
  private final Provider<MessageListShowContract.Model> modelProvider;

  private final Provider<MessageListShowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageListShowPresenter_Factory(
      Provider<MessageListShowContract.Model> modelProvider,
      Provider<MessageListShowContract.View> rootViewProvider,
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
  public MessageListShowPresenter get() {
    // The arguments are positional, so this list has to follow the presenter constructor's
    // parameter order whenever that constructor changes.
    return new MessageListShowPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Does the same as the constructor, but returns the result typed as the Factory interface, so
   * callers depend only on that interface.
   */
  public static Factory<MessageListShowPresenter> create(
      Provider<MessageListShowContract.Model> modelProvider,
      Provider<MessageListShowContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageListShowPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
