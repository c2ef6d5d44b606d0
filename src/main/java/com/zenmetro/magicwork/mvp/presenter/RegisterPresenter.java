/*
 * Drives a sign-up screen in two steps. sendCode asks the model to send a verification code.
 * register checks the phone number, password and code typed into the view before submitting the
 * parameters it was given. Both requests use the same pipeline: retry with delay on the io
 * scheduler, results on the main thread, a loading indicator for the length of the call, and
 * disposal tied to the view's lifecycle. A failed envelope is shown as a message, and stream
 * errors go to the injected RxErrorHandler.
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
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.utils.SMSUtil;
import com.zenmetro.magicwork.mvp.contract.RegisterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView, RxErrorHandler mErrorHandler,
            Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * The base cleanup runs first, then the injected collaborators are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends params unchanged. Unlike register, this method does no local checks, so the caller
     * decides what is sent.
     */
    public void sendCode(HashMap<String, String> params){
        mModel.sendCodeNew(params)
            .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> {
                mRootView.showLoading();
            })
            .doFinally(() -> {
                mRootView.hideLoading();
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                // The raw BaseJson type is enough here because only the success flag and the
                // message are read; no result payload is used.
                @Override
                public void onNext(BaseJson baseJson) {
                    if(baseJson.isSuccess()) {
                        mRootView.sendCodeSuccess();
                    } else {
                        mRootView.showMessage(baseJson.getMessage());
                    }
                }
            });
    }

    /**
     * The checks read the view's fields rather than params and stop at the first rule that fails,
     * showing a message and sending no request. For example, a 5-character password passes the
     * empty check, fails the 6–16 length check, and the method returns before contacting the
     * model.
     */
    public void register(HashMap<String, String> params) {
        // SMSUtil.judgePhoneNums decides which mobile numbers are valid; a rejected number shows
        // the incorrect-phone message.
        if (!SMSUtil.judgePhoneNums(mRootView.getMobile())) {
            mRootView.showMessage("手机号不正确");
            return;
        }
        if (TextUtils.isEmpty(mRootView.getPwd())) {
            mRootView.showMessage("密码不能为空");
            return;
        }
        // Both bounds are inclusive: lengths 6 and 16 pass, while 5 and 17 are rejected.
        if (mRootView.getPwd().length() < 6 || mRootView.getPwd().length() > 16) {
            mRootView.showMessage("密码必须为6-16位");
            return;
        }
        // The code must be exactly 4 characters long; only its length is checked here.
        if (mRootView.getVerificationCode().length() != 4){
            mRootView.showMessage("请输入正确的验证码");
            return;
        }

        // Same pipeline as sendCode: the loading indicator shows once, even if RetryWithDelay
        // sends the request again.
        mModel.register(params)
            .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> {
                mRootView.showLoading();
            })
            .doFinally(() -> {
                mRootView.hideLoading();
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {

                @Override
                public void onNext(BaseJson<UserInfo> baseJson) {
                    // On success the returned UserInfo goes to the view's certification step; a
                    // failed envelope only shows its message, so the user stays on the form.
                    if(baseJson.isSuccess()) {
                        mRootView.toCertification(baseJson.getResult());
                    } else {
                        mRootView.showMessage(baseJson.getMessage());
                    }
                }
            });
    }
}
