/*
 * Dagger Factory for SelectRoleThirdPartyPresenter. It is built through create() with six
 * providers, and each get() pulls one value from each provider and passes them, in order, to the
 * presenter's injected constructor. It holds no state beyond the final provider fields.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.SelectRoleThirdPartyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces presenters with the same six dependencies as the role-selection factory, but typed
 * against the third-party contract's model and view.
 */
public final class SelectRoleThirdPartyPresenter_Factory implements Factory<SelectRoleThirdPartyPresenter> {
    /**
     * One provider per constructor parameter, in constructor order. The model provider supplies
     * the object whose bindingRole call the presenter uses.
     */
    private final Provider<SelectRoleThirdPartyContract.Model> modelProvider;

    private final Provider<SelectRoleThirdPartyContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers unchanged and calls none of them, so no dependency is created until a
     * presenter is requested.
     */
    public SelectRoleThirdPartyPresenter_Factory(
            Provider<SelectRoleThirdPartyContract.Model> modelProvider,
            Provider<SelectRoleThirdPartyContract.View> rootViewProvider,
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
     * Each call builds a new presenter from freshly requested provider values. Scoping, if any,
     * comes from the providers passed in.
     */
    @Override
    public SelectRoleThirdPartyPresenter get() {
        // Positional arguments must stay in the order model, view, error handler, application,
        // image loader, app manager to match the constructor.
        return new SelectRoleThirdPartyPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static constructor wrapper that returns the factory as a Factory of
     * SelectRoleThirdPartyPresenter for component wiring.
     */
    public static Factory<SelectRoleThirdPartyPresenter> create(
            Provider<SelectRoleThirdPartyContract.Model> modelProvider,
            Provider<SelectRoleThirdPartyContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SelectRoleThirdPartyPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
