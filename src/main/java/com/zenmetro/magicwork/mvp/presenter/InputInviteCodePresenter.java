/*
 * Binds an inviter code and, when the server accepts it, sends the view to the main screen.
 * bindInviteCode passes the caller's ready-made parameter map to the model. It hands the result to
 * request, a generic helper that adds retry, io and main threading, a loading indicator and
 * lifecycle binding, then subscribes the given subscriber. The server message is shown whether or
 * not the bind succeeds.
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
import com.zenmetro.magicwork.mvp.contract.InputInviteCodeContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 填写邀请人：绑定成功后进入首页
 */
@ActivityScope
public class InputInviteCodePresenter extends BasePresenter<InputInviteCodeContract.Model, InputInviteCodeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InputInviteCodePresenter(InputInviteCodeContract.Model model, InputInviteCodeContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void bindInviteCode(HashMap<String, String> params) {
        // The caller builds params, so any common fields must already be in the map; nothing is
        // added here.
        request(mModel.bindInviteCode(params), new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                // The message is shown before the success check, so a successful bind shows it too
                // and is then followed by toMain.
                mRootView.showMessage(baseJson.getMessage());
                if (baseJson.isSuccess()) {
                    mRootView.toMain();
                }
            }
        });
    }

    /**
     * Generic so that any model call can share one pipeline; the subscriber's element type must
     * match the observable's. Errors left after the retries go to the subscriber's error handling,
     * not to onNext.
     */
    private <T> void request(Observable<T> observable, ErrorHandleSubscriber<T> subscriber) {
        // Retries come first, so each retry resubscribes the model call on io while the loading
        // indicator stays up until doFinally.
        observable.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.<T>bindToLifecycle(mRootView))
                .subscribe(subscriber);
    }
}
