/*
 * Dagger Factory for SelectWithdrawOrdersPresenter, holding eight providers. These are the
 * contract's model and view, the error handler, application, image loader, app manager, a list of
 * WithdrawItemInfo, and a CommonAdapter of WithdrawItemInfo. get() resolves each provider once and
 * passes the values positionally, with the list before the adapter, to build a new presenter.
 * create() is the static way to obtain the factory.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicwork.common.data.entity.WithdrawItemInfo;
import com.zenmetro.magicwork.mvp.contract.SelectWithdrawOrdersContract;
import com.zenmetro.magicwork.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stateless beyond its final provider fields, so one factory instance can serve repeated presenter
 * requests.
 */
public final class SelectWithdrawOrdersPresenter_Factory implements Factory<SelectWithdrawOrdersPresenter> {
    private final Provider<SelectWithdrawOrdersContract.Model> modelProvider;

    private final Provider<SelectWithdrawOrdersContract.View> rootViewProvider;

    /**
     * These provider names carry the m prefix of the presenter fields they feed, unlike the
     * unprefixed model and view providers.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * The list and adapter providers are separate, so whether the adapter displays this same list
     * depends on how each provider is bound.
     */
    private final Provider<List<WithdrawItemInfo>> mDatasProvider;

    private final Provider<CommonAdapter<WithdrawItemInfo>> mAdapterProvider;

    /**
     * The constructor only stores references. Providers are not called until get(), so building
     * the factory triggers no dependency creation.
     */
    public SelectWithdrawOrdersPresenter_Factory(
            Provider<SelectWithdrawOrdersContract.Model> modelProvider,
            Provider<SelectWithdrawOrdersContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<List<WithdrawItemInfo>> mDatasProvider,
            Provider<CommonAdapter<WithdrawItemInfo>> mAdapterProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mDatasProvider = mDatasProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    /**
     * Each call yields a new presenter and calls every provider once. Any sharing of the list or
     * adapter between presenters comes from the providers' scoping.
     */
    @Override
    public SelectWithdrawOrdersPresenter get() {
        // Unlike the address factory, the data list comes before the adapter here. This order
        // follows the constructor being called, so the two arguments cannot be swapped.
        return new SelectWithdrawOrdersPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                mErrorHandlerProvider.get(),
                mApplicationProvider.get(),
                mImageLoaderProvider.get(),
                mAppManagerProvider.get(),
                mDatasProvider.get(),
                mAdapterProvider.get());
    }

    /**
     * Static helper that wraps the eight providers in a new factory, in the same order the
     * constructor takes them.
     */
    public static Factory<SelectWithdrawOrdersPresenter> create(
            Provider<SelectWithdrawOrdersContract.Model> modelProvider,
            Provider<SelectWithdrawOrdersContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<List<WithdrawItemInfo>> mDatasProvider,
            Provider<CommonAdapter<WithdrawItemInfo>> mAdapterProvider) {
        return new SelectWithdrawOrdersPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mDatasProvider,
                mAdapterProvider);
    }
}
