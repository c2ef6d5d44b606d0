/*
 * Handles every login path for the login screen. The code, code-login, code-register and password
 * methods each build a parameter map, call the model and route the BaseJson reply to the view. The
 * QQ and WeChat paths first run platform authorization through LoginHelper and then log in with
 * the returned uid. All network calls go through the private request helper, which adds retry,
 * threading, a loading indicator and lifecycle binding. Results reach the view only as
 * loginSuccess, registeSuccess, getCodeSuccess, toBindMobile or showMessage.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.LoginContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 登录：短信验证码登录（未注册则快捷注册）、密码登录、QQ/微信登录
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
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
     * 发送短信验证码，结果码交给页面处理（未注册、企业端账号等）
     *
     * @param type    验证码用途
     * @param imgCode 图形验证码
     */
    public void getCode(String mobile, String type, String imgCode) {
        // The base map comes from RequestHelper.getParams(), and the SMS-specific keys are added
        // on top of it.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("mobile", mobile);
        params.put("type", type);
        params.put("useType", "4");
        params.put("code", imgCode);
        request(mModel.getLoginCode(params), new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                // The reply is not checked for success here. The raw error code and message go to
                // the view, which decides what a code such as an unregistered number means.
                mRootView.getCodeSuccess(baseJson.getErrorCode(), baseJson.getMessage());
            }
        });
    }

    /**
     * 短信验证码登录
     */
    public void codeLogin(String mobile, String code) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("useType", "4");
        request(mModel.codeLogin(params), new ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<UserInfo> baseJson) {
                // A reply that arrives but is not successful only shows the server message.
                // Transport errors never reach onNext and go to the RxErrorHandler instead.
                if (baseJson.isSuccess()) {
                    mRootView.loginSuccess(baseJson.getResult());
                } else {
                    mRootView.showMessage(baseJson.getMessage());
                }
            }
        });
    }

    /**
     * 未注册的手机号用短信验证码快捷注册
     */
    public void codeRegister(String mobile, String code, String role) {
        // Same parameter shape as codeLogin plus role. Success is reported through registeSuccess,
        // not loginSuccess, so the view can tell a new account from a login.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("role", role);
        params.put("useType", "4");
        request(mModel.codeRegister(params), new ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<UserInfo> baseJson) {
                if (baseJson.isSuccess()) {
                    mRootView.registeSuccess(baseJson.getResult());
                } else {
                    mRootView.showMessage(baseJson.getMessage());
                }
            }
        });
    }

    /**
     * 密码登录，成功后记下登录的手机号
     */
    public void login(HashMap<String, String> params, String mobile) {
        // The caller builds the whole parameter map and nothing is added here. The mobile argument
        // is used only for storing the phone number after success.
        request(mModel.login(params), new ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<UserInfo> baseJson) {
                if (baseJson.isSuccess()) {
                    // The phone number is saved before the view is told about the login, so the
                    // view can already read it when handling loginSuccess.
                    LoginHelper.setPhone(mobile);
                    mRootView.loginSuccess(baseJson.getResult());
                } else {
                    mRootView.showMessage(baseJson.getMessage());
                }
            }
        });
    }

    public void loginQq(Activity activity) {
        loginThird(activity, SHARE_MEDIA.QQ);
    }

    public void loginWx(Activity activity) {
        loginThird(activity, SHARE_MEDIA.WEIXIN);
    }

    /**
     * 第三方授权后用其 uid 登录；尚未绑定手机号（1006）时去绑定手机号
     */
    private void loginThird(Activity activity, SHARE_MEDIA media) {
        // Every platform other than QQ maps to "weixin". Only QQ and WEIXIN are passed in from the
        // public methods.
        String loginType = media == SHARE_MEDIA.QQ ? "qq" : "weixin";
        LoginHelper.getPlatformInfo(activity, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                HashMap<String, String> params = RequestHelper.getParams();
                // The platform's "uid" entry becomes the openId sent to the server. If the map
                // lacks "uid", a null value is put in the map.
                params.put("openId", data.get("uid"));
                params.put("type", media == SHARE_MEDIA.QQ ? "2" : "1");
                params.put("useType", "4");
                // The same media check picks both the type value and the endpoint, so QQ always
                // pairs "2" with loginQQ and anything else pairs "1" with loginWeixin.
                Observable<BaseJson<UserInfo>> login = media == SHARE_MEDIA.QQ
                        ? mModel.loginQQ(params) : mModel.loginWeixin(params);
                request(login, new ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.loginSuccess(baseJson.getResult());
                        } else if (TextUtils.equals(baseJson.getErrorCode(), "1006")) {
                            mRootView.toBindMobile(data, loginType);
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // An authorization failure or cancel never reaches the server, so no loading
                // indicator was shown and none needs hiding.
                mRootView.showMessage("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                mRootView.showMessage("已取消授权");
            }
        });
    }

    /**
     * Shared pipeline for every login request. It retries failures with a delay up to the
     * configured count, runs the call on an io thread, delivers results on the main thread and
     * ties the subscription to the view's lifecycle.
     */
    private <T> void request(Observable<T> observable, ErrorHandleSubscriber<T> subscriber) {
        observable.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe sits below subscribeOn, so it runs on the thread that calls
                    // request, and the indicator appears before any retry starts.
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    // doFinally runs on completion, on error after retries are exhausted, and on
                    // disposal by the lifecycle binding, so the indicator is hidden in each of
                    // those cases.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.<T>bindToLifecycle(mRootView))
                .subscribe(subscriber);
    }
}
