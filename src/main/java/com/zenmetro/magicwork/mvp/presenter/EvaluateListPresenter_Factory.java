/*
 * Builds EvaluateListPresenter instances for Dagger. It holds one Provider for each constructor
 * argument and asks each of them for a value every time get is called. The static create method
 * only stores the providers. No dependency is resolved until get runs, so each call to get builds
 * a new presenter from whatever the providers return at that moment.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.common.data.entity.EvaluateList;
import com.zenmetro.magicwork.mvp.contract.EvaluateListContract;
import com.zenmetro.magicwork.mvp.ui.adapter.EvaluateListAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory for the list presenter. The eight fields mirror the presenter
 * constructor's parameters one for one, in the same order.
 */
public final class EvaluateListPresenter_Factory implements Factory<EvaluateListPresenter> {
    private final Provider<EvaluateListContract.Model> modelProvider;

    private final Provider<EvaluateListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<EvaluateListAdapter> adapterProvider;

    /**
     * Supplies the list the presenter refills on each load, which is the same list it hands to its
     * adapter logic.
     */
    private final Provider<List<EvaluateList>> datasProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory has no side
     * effects.
     */
    public EvaluateListPresenter_Factory(Provider<EvaluateListContract.Model> modelProvider, Provider<EvaluateListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<EvaluateListAdapter> adapterProvider, Provider<List<EvaluateList>> datasProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.datasProvider = datasProvider;
    }

    /**
     * Calls each provider once, in constructor order, and returns a new presenter from the results
     * on every call.
     */
    @Override
    public EvaluateListPresenter get() {
        return new EvaluateListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), adapterProvider.get(), datasProvider.get());
    }

    /**
     * Static entry point that wraps the given providers without resolving them. It returns the
     * Factory interface so callers only depend on get.
     */
    public static Factory<EvaluateListPresenter> create(Provider<EvaluateListContract.Model> modelProvider, Provider<EvaluateListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<EvaluateListAdapter> adapterProvider, Provider<List<EvaluateList>> datasProvider) {
        return new EvaluateListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, datasProvider);
    }
}
