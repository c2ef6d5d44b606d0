/*
 * Presenter with no requests or logic. It keeps the injected error handler, Application, image
 * loader and app manager and releases them in onDestroy, leaving the screen's behaviour to the
 * view.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicwork.mvp.contract.IDSettingContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 账号设置：页面只读本地信息，没有请求
 */
@ActivityScope
public class IDSettingPresenter extends BasePresenter<IDSettingContract.Model, IDSettingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public IDSettingPresenter(IDSettingContract.Model model, IDSettingContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        // Model and view go to the base presenter as mModel and mRootView, which no method here
        // reads.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then each injected field is set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
