/*
 * Dagger Factory for SelectRolePresenter that holds six providers and builds a new presenter from
 * them on each get(). The providers are the view contract's model and view, the RxErrorHandler,
 * the Application, the ImageLoader and the AppManager, passed positionally.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.SelectRoleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps nothing but its final providers. The presenter class itself is resolved only at compile
 * time through the constructor call in get().
 */
public final class SelectRolePresenter_Factory implements Factory<SelectRolePresenter> {
    /**
     * Provider fields mirror the presenter constructor's parameters one to one, in the same order.
     */
    private final Provider<SelectRoleContract.Model> modelProvider;

    private final Provider<SelectRoleContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Construction is cheap: providers are stored without being called, so dependencies are built
     * lazily at get() time.
     */
    public SelectRolePresenter_Factory(
            Provider<SelectRoleContract.Model> modelProvider,
            Provider<SelectRoleContract.View> rootViewProvider,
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
     * Each call asks every provider for a value and returns a fresh SelectRolePresenter. Any reuse
     * of instances comes from how the providers are scoped.
     */
    @Override
    public SelectRolePresenter get() {
        // Arguments are passed in the order model, view, error handler, application, image loader,
        // app manager, which must match the constructor.
        return new SelectRolePresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static helper that returns the providers wrapped as a Factory, for use when wiring the
     * component.
     */
    public static Factory<SelectRolePresenter> create(
            Provider<SelectRoleContract.Model> modelProvider,
            Provider<SelectRoleContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SelectRolePresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
