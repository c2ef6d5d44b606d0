/*
 * Dagger factory for OrderIncomeListPresenter. It keeps one provider for each constructor
 * parameter. Each get() asks every provider for a value and builds a new presenter, passing the
 * values by position in the constructor's order. The static create method is a shortcut that
 * returns a factory over the same six providers.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.OrderIncomeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderIncomeListPresenter_Factory implements Factory<OrderIncomeListPresenter> {
    /**
     * Held as providers, not values, so each get() can receive fresh dependencies.
     */
    private final Provider<OrderIncomeListContract.Model> modelProvider;

    private final Provider<OrderIncomeListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Assignment order is irrelevant, but the parameter order must line up with the presenter
     * constructor through get().
     */
    public OrderIncomeListPresenter_Factory(
            Provider<OrderIncomeListContract.Model> modelProvider,
            Provider<OrderIncomeListContract.View> rootViewProvider,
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
     * A new presenter comes back on every call, because nothing is cached here. Sharing one per
     * activity must be arranged by the caller.
     */
    @Override
    public OrderIncomeListPresenter get() {
        return new OrderIncomeListPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Equivalent to the constructor. Callers pass the providers in the same order as the
     * presenter's constructor parameters.
     */
    public static Factory<OrderIncomeListPresenter> create(
            Provider<OrderIncomeListContract.Model> modelProvider,
            Provider<OrderIncomeListContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OrderIncomeListPresenter_Factory(
                modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
