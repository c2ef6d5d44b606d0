/*
 * Builds MessageOrderPresenter instances for Dagger from eight Providers, one for each constructor
 * argument. Each get() pulls one value from every provider and passes them in the constructor's
 * order. The row list and adapter the presenter works on therefore come from datasProvider and
 * adapterProvider. create wraps the same eight providers in a new factory, and the factory stores
 * nothing but those providers.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.common.data.entity.MessageOrder;
import com.zenmetro.magicwork.mvp.contract.MessageOrderContract;
import com.zenmetro.magicwork.mvp.ui.adapter.MessageOrderAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageOrderPresenter_Factory implements Factory<MessageOrderPresenter> {
  private final Provider<MessageOrderContract.Model> modelProvider;

  private final Provider<MessageOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the List<MessageOrder> that becomes the presenter's mDatas, the list it clears and
   * appends into.
   */
  private final Provider<List<MessageOrder>> datasProvider;

  /**
   * Supplies the adapter the presenter notifies after each page, using positions in the list from
   * datasProvider.
   */
  private final Provider<MessageOrderAdapter> adapterProvider;

  public MessageOrderPresenter_Factory(
      Provider<MessageOrderContract.Model> modelProvider,
      Provider<MessageOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<MessageOrder>> datasProvider,
      Provider<MessageOrderAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.datasProvider = datasProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MessageOrderPresenter get() {
    // Each call builds a new presenter and asks every provider again, so whether the list and
    // adapter are shared depends on how those providers are bound.
    return new MessageOrderPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get(),
        datasProvider.get(),
        adapterProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, returned as the Factory interface.
   */
  public static Factory<MessageOrderPresenter> create(
      Provider<MessageOrderContract.Model> modelProvider,
      Provider<MessageOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<MessageOrder>> datasProvider,
      Provider<MessageOrderAdapter> adapterProvider) {
    return new MessageOrderPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, datasProvider, adapterProvider);
  }
}
