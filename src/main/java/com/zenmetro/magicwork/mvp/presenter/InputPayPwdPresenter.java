/*
 * Drives a pay-password screen with three requests: whether the user has set a pay password, a
 * check of an entered password, and a withdrawal that carries the caller's parameters. Each
 * request runs on an io thread, shows loading from subscribe until it ends, delivers on the main
 * thread and is bound to the view's lifecycle. The first two retry on error as set in
 * GlobalConfiguration; the withdrawal has no retry. Server results are sorted by isSuccess and by
 * error code into separate view callbacks.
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
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.InputPayPwdContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 支付密码：是否已设置（"6008" 为未设置）、验证密码、带密码提现（"6009" 为密码错误）
 */
@ActivityScope
public class InputPayPwdPresenter extends BasePresenter<InputPayPwdContract.Model, InputPayPwdContract.View> {
    /**
     * Shared by all three subscribers, so stream errors from any request go to the RxErrorHandler
     * instead of onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InputPayPwdPresenter(InputPayPwdContract.Model model, InputPayPwdContract.View rootView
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
        // Clears the injected references after the base cleanup so they are not held past the
        // activity's end.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void verifyIsHavePayPassword() {
        // Only the common parameters are sent; this check needs no input from the view.
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.verifyIsHavePayPassword(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        // Code "6008" is handled like success, so the view receives the result
                        // even when no password is set. getErrorCode is dereferenced directly, so
                        // a failing response must carry a code. Example: a failure with "6008"
                        // reaches verifyIsHavePayPassword, while a failure with any other code
                        // only shows the message.
                        if (baseJson.isSuccess() || baseJson.getErrorCode().equals("6008")) {
                            mRootView.verifyIsHavePayPassword(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    public void verifyPayPassword(String password) {
        HashMap<String, String> params = RequestHelper.getParams();
        // The password goes into the request map exactly as entered; nothing here checks or trims
        // it.
        params.put("password", password);
        mModel.verifyPayPassword(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        // On failure verifyPayPasswordError is called first and the server message
                        // is shown after it.
                        if (baseJson.isSuccess()) {
                            mRootView.verifyPayPasswordSuccess(baseJson.getResult());
                        } else {
                            mRootView.verifyPayPasswordError();
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    public void balanceWithdraw(HashMap<String, String> requestParams) {
        // There is no retryWhen on this chain, so a failed withdrawal request is sent only once;
        // the caller supplies the full parameter map.
        mModel.balanceWithdraw(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Three outcomes: success goes to balanceSuccess, code "6009" goes to
                        // balanceError with no message, and any other failure goes to balanceFail
                        // with the server message. Example: a failure with "6009" never shows the
                        // server text.
                        if (baseJson.isSuccess()) {
                            mRootView.balanceSuccess();
                        } else if (baseJson.getErrorCode().equals("6009")) {
                            mRootView.balanceError();
                        } else {
                            mRootView.balanceFail(baseJson.getMessage());
                        }
                    }
                });
    }
}
