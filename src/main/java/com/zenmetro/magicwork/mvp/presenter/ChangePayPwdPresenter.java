/*
 * Handles setting or changing the pay password with SMS verification. sendCode requests a code for
 * the stored login phone, and updatePayPassword posts that code together with an already hashed
 * password. Both calls run through the shared chain: delayed retries, io-thread subscription,
 * main-thread delivery, loading shown on subscribe and hidden on finish, and disposal tied to the
 * view lifecycle. A reply with isSuccess false becomes a message; thrown errors go to
 * RxErrorHandler.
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
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.ChangePayPwdContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 修改/设置支付密码：短信验证码和新支付密码（MD5）提交
 */
@ActivityScope
public class ChangePayPwdPresenter extends BasePresenter<ChangePayPwdContract.Model, ChangePayPwdContract.View> {
    /**
     * mErrorHandler backs both subscribers; every field is nulled in onDestroy after the base
     * teardown.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangePayPwdPresenter(ChangePayPwdContract.Model model, ChangePayPwdContract.View rootView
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
     * 给本机号码发验证码（短信类型 5：支付密码）
     */
    public void sendCode() {
        HashMap<String, String> params = RequestHelper.getParams();
        // Unlike the login-password flow, no image captcha is sent here, only mobile and type.
        params.put("mobile", LoginHelper.getPhone());
        params.put("type", "5");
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
                        if (result.isSuccess()) {
                            // Only a notification; the presenter stores nothing, so calling
                            // sendCode again issues another request.
                            mRootView.sendCodeSuccess();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * The caller must hash the password first, because md5Password is sent as given. There is no
     * empty check on either value, so blank input is posted and the server's reply message is
     * shown.
     */
    public void updatePayPassword(String md5Password) {
        HashMap<String, String> params = RequestHelper.getParams();
        // The code is read from the view at call time, so it has to be entered before this runs.
        params.put("code", mRootView.getVerificationCode());
        params.put("password", md5Password);
        mModel.updatePayPassword(params)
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
                            mRootView.updateSuccess();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }
}
