/*
 * Supplies OrderRecordsPresenter instances for dependency injection from eight stored providers,
 * none of which is called before get. Each get takes one value from every provider and hands the
 * values to the presenter constructor in its declared order, where the record list comes before
 * the adapter.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.common.data.entity.Record;
import com.zenmetro.magicwork.mvp.contract.OrderRecordsContract;
import com.zenmetro.magicwork.mvp.ui.adapter.RecordsAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderRecordsPresenter_Factory implements Factory<OrderRecordsPresenter> {
  private final Provider<OrderRecordsContract.Model> modelProvider;

  private final Provider<OrderRecordsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the record list, passed to the presenter ahead of the adapter to match its
   * constructor.
   */
  private final Provider<List<Record>> dataProvider;

  /**
   * Supplies the adapter that receives loaded records and is passed to the view's empty state.
   */
  private final Provider<RecordsAdapter> adapterProvider;

  /**
   * Only stores the providers; no dependency is resolved until get.
   */
  public OrderRecordsPresenter_Factory(
      Provider<OrderRecordsContract.Model> modelProvider,
      Provider<OrderRecordsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<Record>> dataProvider,
      Provider<RecordsAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataProvider = dataProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Each call queries every provider afresh, so instance sharing between presenters depends only
   * on the providers' scoping.
   */
  @Override
  public OrderRecordsPresenter get() {
    return new OrderRecordsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get(),
        dataProvider.get(),
        adapterProvider.get());
  }

  /**
   * Static alternative to the constructor that exposes the result only as a Factory.
   */
  public static Factory<OrderRecordsPresenter> create(
      Provider<OrderRecordsContract.Model> modelProvider,
      Provider<OrderRecordsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<Record>> dataProvider,
      Provider<RecordsAdapter> adapterProvider) {
    return new OrderRecordsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        dataProvider,
        adapterProvider);
  }
}
