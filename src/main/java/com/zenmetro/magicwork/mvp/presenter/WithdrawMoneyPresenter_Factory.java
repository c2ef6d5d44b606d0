/*
 * Dagger factory that builds a WithdrawMoneyPresenter from six providers, one for each constructor
 * argument.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.WithdrawMoneyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the providers only. Nothing is resolved until get is called, so each call builds a new
 * presenter with freshly obtained dependencies.
 */
public final class WithdrawMoneyPresenter_Factory implements Factory<WithdrawMoneyPresenter> {
    private final Provider<WithdrawMoneyContract.Model> modelProvider;
    private final Provider<WithdrawMoneyContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public WithdrawMoneyPresenter_Factory(Provider<WithdrawMoneyContract.Model> modelProvider, Provider<WithdrawMoneyContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Calls each provider once, in the constructor's parameter order, and passes the results
     * straight to the presenter constructor. The order here must match that constructor.
     */
    @Override
    public WithdrawMoneyPresenter get() {
        return new WithdrawMoneyPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static entry point that wraps the same six providers in a new factory. It does no caching of
     * its own, so each get on the returned factory still builds a new presenter.
     */
    public static Factory<WithdrawMoneyPresenter> create(Provider<WithdrawMoneyContract.Model> modelProvider, Provider<WithdrawMoneyContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new WithdrawMoneyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
