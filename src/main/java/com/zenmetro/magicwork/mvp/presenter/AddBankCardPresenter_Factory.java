/*
 * Builds AddBankCardPresenter instances from six providers: model, view, error handler,
 * Application, image loader and app manager. The constructor and the static create() only store
 * these providers. get() resolves each one once, in the order of the presenter's constructor
 * parameters, and returns a new presenter. Two get() calls therefore produce two presenters,
 * whether or not the providers return the same dependency objects.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.AddBankCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBankCardPresenter_Factory implements Factory<AddBankCardPresenter> {
  /**
   * The model provider supplies the object whose addBankCard and toAddBankCard requests the
   * presenter subscribes to.
   */
  private final Provider<AddBankCardContract.Model> modelProvider;

  /**
   * The view provider supplies both the presenter's inputs (card number, bank id, type) and its
   * feedback calls.
   */
  private final Provider<AddBankCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddBankCardPresenter_Factory(
      Provider<AddBankCardContract.Model> modelProvider,
      Provider<AddBankCardContract.View> rootViewProvider,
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
  public AddBankCardPresenter get() {
    // The order must match the presenter's constructor: model, view, handler, application, image
    // loader, app manager. Because all six types differ, swapping two arguments would be a compile
    // error rather than a silent mix-up.
    return new AddBankCardPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point with the same argument order as the constructor. It is typed as Factory so
   * callers depend only on get().
   */
  public static Factory<AddBankCardPresenter> create(
      Provider<AddBankCardContract.Model> modelProvider,
      Provider<AddBankCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddBankCardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
