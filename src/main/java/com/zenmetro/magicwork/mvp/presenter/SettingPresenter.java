/*
 * Backs the settings screen with two one-shot server calls. Each call starts from RequestHelper
 * parameters, runs on the IO scheduler with delayed retries, and switches to the main thread. It
 * also shows a loading indicator while running and is bound to the view's lifecycle. A successful
 * reply goes to a dedicated view callback, either the contract address or logout. A reply flagged
 * unsuccessful only shows its message, and thrown errors go to the injected RxErrorHandler.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.SettingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 设置：查看劳务合同、退出登录
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    /**
     * Error handler given to each ErrorHandleSubscriber; it receives any error still left after
     * the retries. Set by the constructor and cleared in onDestroy together with the other three
     * fields.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the injected references are then dropped, so the presenter
        // keeps none of them after the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 劳务合同的地址
     */
    public void getContract() {
        // retryWhen resubscribes the whole request on error, so a failing call is sent again up to
        // REQUEST_RETRY_COUNT times, REQUEST_RETRY_DELAY apart, before the error reaches the
        // handler.
        mModel.getContract(RequestHelper.getParams())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> result) {
                        if (result.isSuccess()) {
                            // A null result becomes an empty string, so getContractBack never
                            // receives null.
                            mRootView.getContractBack(result.getResult() == null ? "" : result.getResult());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 服务端退出登录后清除本地登录状态
     */
    public void logout() {
        // Same pipeline as getContract; the UserInfo body of the reply is never read.
        mModel.logout(RequestHelper.getParams())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserInfo> result) {
                        if (result.isSuccess()) {
                            // The view's logout runs only after the server reports success; an
                            // unsuccessful reply shows the message and does not call it.
                            mRootView.logout();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }
}
