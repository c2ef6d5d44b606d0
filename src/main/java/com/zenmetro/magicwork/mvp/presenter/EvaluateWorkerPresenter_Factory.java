/*
 * Builds EvaluateWorkerPresenter instances for Dagger from six stored Providers, one for each
 * constructor argument. create only wraps the providers. get resolves all of them and builds a new
 * presenter each time it is called. Nothing is resolved while the factory is being built.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.EvaluateWorkerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory for the evaluation presenter. Its fields match the presenter
 * constructor's parameters in order.
 */
public final class EvaluateWorkerPresenter_Factory implements Factory<EvaluateWorkerPresenter> {
    private final Provider<EvaluateWorkerContract.Model> modelProvider;

    private final Provider<EvaluateWorkerContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them, so resolving dependencies waits until get.
     */
    public EvaluateWorkerPresenter_Factory(Provider<EvaluateWorkerContract.Model> modelProvider, Provider<EvaluateWorkerContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Resolves each provider once in constructor order and returns a new presenter on every call.
     */
    @Override
    public EvaluateWorkerPresenter get() {
        return new EvaluateWorkerPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static entry that returns the factory through the Factory interface, wrapping the same
     * providers unchanged.
     */
    public static Factory<EvaluateWorkerPresenter> create(Provider<EvaluateWorkerContract.Model> modelProvider, Provider<EvaluateWorkerContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new EvaluateWorkerPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
