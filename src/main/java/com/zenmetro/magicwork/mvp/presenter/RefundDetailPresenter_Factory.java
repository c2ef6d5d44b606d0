/*
 * Builds RefundDetailPresenter instances from six injection providers. Each get call pulls a value
 * from every provider and passes them to the presenter's constructor in its declared order.
 * Because get constructs a new presenter on every call, keeping one instance per activity scope
 * depends on whoever wraps this factory. The static create method wraps the same six providers
 * that the constructor takes.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.mvp.contract.RefundDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefundDetailPresenter_Factory
    implements Factory<RefundDetailPresenter> {
    /**
     * The providers are kept unresolved, so nothing is fetched until get is called, and each call
     * fetches again.
     */
    private final Provider<RefundDetailContract.Model> modelProvider;

    private final Provider<RefundDetailContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public RefundDetailPresenter_Factory(
        Provider<RefundDetailContract.Model> modelProvider,
        Provider<RefundDetailContract.View> rootViewProvider,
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

    @Override
    public RefundDetailPresenter get() {
        // The arguments follow the constructor's order: model, view, error handler, application,
        // image loader, app manager. The six types differ, so a reordering fails to compile rather
        // than swapping values.
        return new RefundDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get());
    }

    /**
     * Static entry point that only wraps the providers; it returns the Factory type, so callers
     * see only get.
     */
    public static Factory<RefundDetailPresenter> create(
        Provider<RefundDetailContract.Model> modelProvider,
        Provider<RefundDetailContract.View> rootViewProvider,
        Provider<RxErrorHandler> handlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new RefundDetailPresenter_Factory(
            modelProvider,
            rootViewProvider,
            handlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    }
}
