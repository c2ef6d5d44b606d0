/*
 * Runs password recovery. sendCode asks for an SMS code, and forgetPwd submits the reset, whose
 * successful reply carries a UserInfo passed to the view's loginSuccess. Unlike the sibling
 * presenters, the caller builds the full request map. Both calls share one private request helper
 * that applies delayed retry, io subscription, main-thread delivery, the loading indicator and
 * lifecycle-bound disposal. A reply with isSuccess false becomes the server's message, and
 * exceptions go to RxErrorHandler.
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
import com.zenmetro.magicwork.mvp.contract.ForgetPwdContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 找回密码：发送短信验证码，用验证码设置新密码并登录
 */
@ActivityScope
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.Model, ForgetPwdContract.View> {
    /**
     * mErrorHandler backs both subscribers built in the public methods.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ForgetPwdPresenter(ForgetPwdContract.Model model, ForgetPwdContract.View rootView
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

    /**
     * params arrive complete from the caller and nothing is added here, so the map must already
     * hold everything the code endpoint needs.
     */
    public void sendCode(HashMap<String, String> params) {
        request(mModel.sendCodeNew(params), new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    mRootView.sendCodeSuccess();
                } else {
                    mRootView.showMessage(baseJson.getMessage());
                }
            }
        });
    }

    public void forgetPwd(HashMap<String, String> params) {
        request(mModel.forgetPwd(params), new ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<UserInfo> baseJson) {
                if (baseJson.isSuccess()) {
                    // The reset reply doubles as a login: its UserInfo result goes straight to
                    // loginSuccess with no null check.
                    mRootView.loginSuccess(baseJson.getResult());
                } else {
                    mRootView.showMessage(baseJson.getMessage());
                }
            }
        });
    }

    /**
     * Generic so the untyped BaseJson chain and the BaseJson<UserInfo> chain can both reuse it;
     * the explicit <T> on bindToLifecycle makes the transformer match the stream's type.
     */
    private <T> void request(Observable<T> observable, ErrorHandleSubscriber<T> subscriber) {
        observable.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe sits below subscribeOn, so it runs on the thread that calls
                    // subscribe rather than on io, which lets a main-thread caller touch the view.
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    // doFinally fires on completion, error or disposal, so the indicator is hidden
                    // even when the lifecycle cancels the request.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.<T>bindToLifecycle(mRootView))
                .subscribe(subscriber);
    }
}
