/*
 * Builds OrderDetailPresenter instances for Dagger from six providers, one for each constructor
 * parameter. Each get() asks every provider for a value, in the order of the presenter
 * constructor's parameters, and returns a new presenter. Any limit of one presenter per activity
 * scope therefore has to come from outside this class. create is a static shortcut that returns
 * the same factory as calling the constructor with the same providers.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
    /**
     * Providers are stored rather than values, so every get() pulls current values from them.
     */
    private final Provider<OrderDetailContract.Model> modelProvider;

    private final Provider<OrderDetailContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Argument order must match the provider fields, because get() forwards them positionally to
     * the presenter constructor.
     */
    public OrderDetailPresenter_Factory(
            Provider<OrderDetailContract.Model> modelProvider,
            Provider<OrderDetailContract.View> rootViewProvider,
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
     * Every call builds a new presenter. Providers are queried each time and not cached, so a
     * provider that hands out fresh objects gives each presenter its own.
     */
    @Override
    public OrderDetailPresenter get() {
        return new OrderDetailPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static entry point that just wraps the six providers in a new factory, in the same order as
     * the constructor.
     */
    public static Factory<OrderDetailPresenter> create(
            Provider<OrderDetailContract.Model> modelProvider,
            Provider<OrderDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OrderDetailPresenter_Factory(
                modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
