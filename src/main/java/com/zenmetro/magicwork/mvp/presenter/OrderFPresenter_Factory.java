/*
 * Dagger factory for OrderFPresenter. It holds one provider for each constructor parameter, and
 * each get() draws a value from every provider and returns a new presenter. Provider order matches
 * the presenter constructor exactly, because values are forwarded by position. The static create
 * method wraps the same six providers in a new factory.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.OrderFContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderFPresenter_Factory implements Factory<OrderFPresenter> {
    /**
     * Stored as providers so each get() fetches values afresh rather than reusing ones captured at
     * construction.
     */
    private final Provider<OrderFContract.Model> modelProvider;

    private final Provider<OrderFContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Parameters are stored as given; the order must match get(), which passes them on by
     * position.
     */
    public OrderFPresenter_Factory(
            Provider<OrderFContract.Model> modelProvider,
            Provider<OrderFContract.View> rootViewProvider,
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
     * Returns a new presenter on every call; any reuse within the fragment scope has to come from
     * outside this factory.
     */
    @Override
    public OrderFPresenter get() {
        return new OrderFPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Same as calling the constructor with these providers in the same order.
     */
    public static Factory<OrderFPresenter> create(
            Provider<OrderFContract.Model> modelProvider,
            Provider<OrderFContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OrderFPresenter_Factory(
                modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
