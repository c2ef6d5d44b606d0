/*
 * Builds AwaitReceivingPresenter instances. It keeps one Provider per constructor parameter,
 * including the screen's adapter and the project group list. Each get() resolves all eight
 * providers and calls the constructor with the results in order. create() wraps the constructor
 * and returns the object typed as Factory.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.common.data.entity.ProjectGroupList2;
import com.zenmetro.magicwork.mvp.contract.AwaitReceivingContract;
import com.zenmetro.magicwork.mvp.ui.activity.AwaitReceivingActivity;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AwaitReceivingPresenter_Factory implements Factory<AwaitReceivingPresenter> {
  private final Provider<AwaitReceivingContract.Model> modelProvider;

  private final Provider<AwaitReceivingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the adapter the presenter notifies after a reload. It pairs with dataProvider, which
   * supplies the list the presenter clears and refills.
   */
  private final Provider<AwaitReceivingActivity.OrderReceivingAdapter> adapterProvider;

  private final Provider<List<ProjectGroupList2>> dataProvider;

  /**
   * Only stores the eight providers, so no dependency is resolved until get().
   */
  public AwaitReceivingPresenter_Factory(Provider<AwaitReceivingContract.Model> modelProvider,
      Provider<AwaitReceivingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<AwaitReceivingActivity.OrderReceivingAdapter> adapterProvider,
      Provider<List<ProjectGroupList2>> dataProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public AwaitReceivingPresenter get() {
    // Each call pulls a new value from every provider, so whether the presenter and the screen see
    // the same adapter and list is decided by those providers' scoping. The argument order must
    // match the eight-parameter constructor, ending with adapter and then data.
    return new AwaitReceivingPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get(),
        adapterProvider.get(),
        dataProvider.get());
  }

  /**
   * Static entry point equal to the constructor, taking the same eight providers in the same
   * order.
   */
  public static Factory<AwaitReceivingPresenter> create(
      Provider<AwaitReceivingContract.Model> modelProvider,
      Provider<AwaitReceivingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<AwaitReceivingActivity.OrderReceivingAdapter> adapterProvider,
      Provider<List<ProjectGroupList2>> dataProvider) {
    return new AwaitReceivingPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, dataProvider);
  }
}
