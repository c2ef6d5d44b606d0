/*
 * Dagger Factory that builds SelectAddressPresenter from eight providers: the view contract pair,
 * error handler, application, image loader, app manager, address adapter and POI list. A component
 * obtains it through create(), keeps the providers, and calls get() whenever a presenter is
 * needed.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.SelectAddressContract;
import com.zenmetro.magicwork.mvp.ui.adapter.AddressAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stateless apart from its final providers, so one factory instance can serve any number of get()
 * calls.
 */
public final class SelectAddressPresenter_Factory implements Factory<SelectAddressPresenter> {
    /**
     * Each field holds the provider for one constructor argument, kept in the presenter
     * constructor's parameter order.
     */
    private final Provider<SelectAddressContract.Model> modelProvider;

    private final Provider<SelectAddressContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<AddressAdapter> adapterProvider;

    private final Provider<List<PoiItem>> dataProvider;

    /**
     * Only stores the providers. Nothing is resolved until get() runs, so creating the factory
     * never builds any dependency.
     */
    public SelectAddressPresenter_Factory(
            Provider<SelectAddressContract.Model> modelProvider,
            Provider<SelectAddressContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<AddressAdapter> adapterProvider,
            Provider<List<PoiItem>> dataProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Each call invokes every provider once and builds a new presenter. Whether arguments such as
     * the adapter are shared between presenters depends on the providers' own scoping.
     */
    @Override
    public SelectAddressPresenter get() {
        // Arguments follow the constructor order exactly, with the adapter before the POI list.
        // Reordering the providers here would break the constructor call.
        return new SelectAddressPresenter(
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
     * Static entry point that wraps the providers in a new factory. It exists so callers can hold
     * the result as a Factory of SelectAddressPresenter.
     */
    public static Factory<SelectAddressPresenter> create(
            Provider<SelectAddressContract.Model> modelProvider,
            Provider<SelectAddressContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<AddressAdapter> adapterProvider,
            Provider<List<PoiItem>> dataProvider) {
        return new SelectAddressPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider,
                dataProvider);
    }
}
