/*
 * Drives the change-login-password screen in two steps. sendCode asks for an SMS code to the
 * logged-in phone and carries the image captcha the user typed. updatePwd then checks the view's
 * inputs and submits the code with the hashed password. Both requests share one pipeline: retry
 * with delay, subscribe on the io scheduler, deliver on the main thread, show loading on subscribe
 * and hide it in doFinally, and dispose with the view's lifecycle. A reply with isSuccess false is
 * shown as the server's message; thrown errors go to the injected RxErrorHandler.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.ChangeLoginPwdContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 修改登录密码：图形验证码后发短信验证码，验证码和新密码（MD5）提交
 */
@ActivityScope
public class ChangeLoginPwdPresenter extends BasePresenter<ChangeLoginPwdContract.Model, ChangeLoginPwdContract.View> {
    /**
     * mErrorHandler feeds each ErrorHandleSubscriber below; all four fields are nulled in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangeLoginPwdPresenter(ChangeLoginPwdContract.Model model, ChangeLoginPwdContract.View rootView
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
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 给本机号码发验证码（短信类型 2：密码），imgCode 为图形验证码
     */
    public void sendCode(String imgCode) {
        HashMap<String, String> params = RequestHelper.getParams();
        // The phone comes from LoginHelper rather than from a view field, so the code goes to the
        // stored account number.
        params.put("mobile", LoginHelper.getPhone());
        params.put("type", "2");
        params.put("code", imgCode);
        mModel.sendCodeNew(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        // A reply with isSuccess false is a normal server answer, not an
                        // exception, so it reaches onNext and shows the server's message instead
                        // of going to the error handler.
                        if (result.isSuccess()) {
                            mRootView.sendCodeSuccess();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Validates in order and sends nothing on failure: an empty code is reported first, then an
     * empty password, each with its own prompt. For example, code 123456 with a blank password
     * shows the new-password prompt.
     */
    public void updatePwd() {
        if (TextUtils.isEmpty(mRootView.getVerificationCode())) {
            mRootView.showMessage("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(mRootView.getPassword())) {
            mRootView.showMessage("请输入新密码");
            return;
        }
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("mobile", LoginHelper.getPhone());
        params.put("code", mRootView.getVerificationCode());
        // The check above reads getPassword, while the request sends getMD5Password from the view;
        // no hashing happens in this presenter.
        params.put("password", mRootView.getMD5Password());
        mModel.updatePwd(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            // Only the view's updateSuccess runs; the presenter keeps no state
                            // about the change.
                            mRootView.updateSuccess();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }
}
