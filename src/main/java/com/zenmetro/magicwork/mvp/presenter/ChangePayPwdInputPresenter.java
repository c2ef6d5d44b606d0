/*
 * Presenter for the first pay-password entry screen. It issues no request and adds no logic of its
 * own, so whatever the screen does happens in the view.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicwork.mvp.contract.ChangePayPwdInputContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改支付密码第一步：输入新密码，没有请求
 */
@ActivityScope
public class ChangePayPwdInputPresenter extends BasePresenter<ChangePayPwdInputContract.Model, ChangePayPwdInputContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangePayPwdInputPresenter(ChangePayPwdInputContract.Model model, ChangePayPwdInputContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        // Model and view go to the base presenter as mModel and mRootView, though no method here
        // calls them.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are cleared so none outlive the
        // activity.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
