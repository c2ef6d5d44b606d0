/*
 * Supplies CreateWorkHistoryPrestener instances for dependency injection. It keeps one Provider
 * per constructor argument, and on each get it pulls a value from every provider and calls the
 * presenter's constructor in the same argument order. create is a static shortcut that wraps the
 * six providers in a new factory. The factory does no scoping of its own: each get builds a new
 * presenter, so single-instance behaviour has to be supplied by whatever holds this factory.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.CreateWorkHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateWorkHistoryPrestener_Factory implements Factory<CreateWorkHistoryPrestener> {
    /**
     * Providers are stored rather than their values, so each get asks them again.
     */
    private final Provider<CreateWorkHistoryContract.Model> modelProvider;
    private final Provider<CreateWorkHistoryContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the six providers as given; nothing is resolved until get.
     */
    public CreateWorkHistoryPrestener_Factory(
            Provider<CreateWorkHistoryContract.Model> modelProvider,
            Provider<CreateWorkHistoryContract.View> rootViewProvider,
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
     * The argument order must match the presenter's constructor: model, view, error handler,
     * application, image loader, app manager.
     */
    @Override
    public CreateWorkHistoryPrestener get() {
        return new CreateWorkHistoryPrestener(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Same as calling the constructor, offered as a static entry point.
     */
    public static Factory<CreateWorkHistoryPrestener> create(
            Provider<CreateWorkHistoryContract.Model> modelProvider,
            Provider<CreateWorkHistoryContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new CreateWorkHistoryPrestener_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
