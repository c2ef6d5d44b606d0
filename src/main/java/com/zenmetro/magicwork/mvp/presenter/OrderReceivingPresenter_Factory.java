/*
 * Supplies OrderReceivingPresenter instances for dependency injection from eight providers. The
 * providers are stored at construction and not called until get. Each get call takes one value
 * from every provider and passes the values to the presenter constructor in the same order, ending
 * with the adapter and then the order list.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.common.data.entity.OrderList;
import com.zenmetro.magicwork.mvp.contract.OrderReceivingContract;
import com.zenmetro.magicwork.mvp.ui.adapter.OrderReceivingAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderReceivingPresenter_Factory implements Factory<OrderReceivingPresenter> {
  private final Provider<OrderReceivingContract.Model> modelProvider;

  private final Provider<OrderReceivingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the adapter that the presenter notifies and whose header views it rebuilds.
   */
  private final Provider<OrderReceivingAdapter> adapterProvider;

  /**
   * Supplies the list that the presenter clears and appends pages into; the presenter mutates the
   * list this returns.
   */
  private final Provider<List<OrderList>> datasProvider;

  /**
   * Only stores the providers; no dependency is resolved until get.
   */
  public OrderReceivingPresenter_Factory(
      Provider<OrderReceivingContract.Model> modelProvider,
      Provider<OrderReceivingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<OrderReceivingAdapter> adapterProvider,
      Provider<List<OrderList>> datasProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.datasProvider = datasProvider;
  }

  /**
   * Each call queries every provider again and builds a new presenter. Any sharing of adapter or
   * list comes from the providers' own scoping.
   */
  @Override
  public OrderReceivingPresenter get() {
    return new OrderReceivingPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get(),
        adapterProvider.get(),
        datasProvider.get());
  }

  /**
   * Static alternative to the constructor that returns the factory behind the Factory interface.
   */
  public static Factory<OrderReceivingPresenter> create(
      Provider<OrderReceivingContract.Model> modelProvider,
      Provider<OrderReceivingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<OrderReceivingAdapter> adapterProvider,
      Provider<List<OrderList>> datasProvider) {
    return new OrderReceivingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider,
        datasProvider);
  }
}
