/*
 * Presenter for linking a mobile number to a third-party login. sendCode checks the number and
 * requests an SMS code. bindMobile checks the number and code, gathers the third-party identity
 * and profile fields, and sends the bind request. Both read every input from the view at call time
 * and share one request chain: retry with delay, io scheduler, main-thread callbacks, loading
 * indicator and lifecycle binding. A successful bind stores the phone through LoginHelper and
 * routes the view to work-type selection or login; error code "1006" routes it to role selection.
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
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.common.utils.SMSUtil;
import com.zenmetro.magicwork.mvp.contract.BindMobileContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BindMobilePresenter extends BasePresenter<BindMobileContract.Model, BindMobileContract.View> {

    /**
     * Handed to each ErrorHandleSubscriber when a request starts; set to null by onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BindMobilePresenter(BindMobileContract.Model model, BindMobileContract.View rootView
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
        // Base teardown runs first, then the injected helpers are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The caller's useType goes out under the key "type", while the "useType" key itself is fixed
     * at "4". The login type picks "stype": "weixin" sends "1", "qq" sends "2", and any other
     * value sends no stype.
     */
    public void sendCode(String useType) {
        // An invalid number shows a prompt and sends nothing.
        if (!SMSUtil.judgePhoneNums(mRootView.getMobileText())) {
            mRootView.showMessage("请输入正确的手机号");
        } else {
            HashMap params = RequestHelper.getParams();
            params.put("mobile", mRootView.getMobileText());
            params.put("type", useType);
            params.put("useType", "4");
            switch (mRootView.getLoginType()) {
                case "weixin":
                    params.put("stype", "1");
                    break;
                case "qq":
                    params.put("stype", "2");
                    break;
                default:
                    break;
            }
            mModel.sendCodeNew(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    })
                    .compose(RxLifecycleUtils.<BaseJson>bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson baseJson) {
                            if (baseJson.isSuccess()) {
                                // The reply's error code goes to sendCodeSuccess on success and on
                                // failure alike, and the server message is then shown in both
                                // cases, so the view decides what to do from the code.
                                mRootView.sendCodeSuccess(baseJson.getErrorCode());
                            } else {
                                mRootView.sendCodeSuccess(baseJson.getErrorCode());
                            }
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    });
        }
    }

    /**
     * Checks run in order, number then code, and the first failure shows its prompt and stops.
     * isRegister matters only after a successful reply: true leads to work-type selection, false
     * logs in.
     */
    public void bindMobile(boolean isRegister) {
        if (!SMSUtil.judgePhoneNums(mRootView.getMobileText())) {
            mRootView.showMessage("请输入正确的手机号");
        } else if (mRootView.getVerificationCode().length() != 4) {
            mRootView.showMessage("请输入正确的验证码");
        } else {
            HashMap params = RequestHelper.getParams();
            params.put("mobile", mRootView.getMobileText());
            params.put("useType", "4");
            // Only a null role becomes "0"; an empty string is sent as it is.
            params.put("role", mRootView.getRole() == null ? "0" : mRootView.getRole());
            params.put("code", mRootView.getVerificationCode());
            // Only "weixin" and "qq" add openId, taken from getUid, and type "1" or "2"; any other
            // login type sends neither.
            switch (mRootView.getLoginType()) {
                case "weixin":
                    params.put("openId", mRootView.getUid());
                    params.put("type", "1");
                    break;
                case "qq":
                    params.put("openId", mRootView.getUid());
                    params.put("type", "2");
                    break;
                default:
                    break;
            }
            // Profile fields are added only when non-empty, so pic, nickname, sex, province and
            // city are never sent blank.
            if (!TextUtils.isEmpty(mRootView.getPic())) {
                params.put("pic", mRootView.getPic());
            }
            if (!TextUtils.isEmpty(mRootView.getNickname())) {
                params.put("nickname", mRootView.getNickname());
            }
            if (!TextUtils.isEmpty(mRootView.getSex())) {
                params.put("sex", mRootView.getSex());
            }
            if (!TextUtils.isEmpty(mRootView.getProvince())) {
                params.put("province", mRootView.getProvince());
            }
            if (!TextUtils.isEmpty(mRootView.getCity())) {
                params.put("city", mRootView.getCity());
            }
            mModel.bindingThirdParty(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    })
                    .compose(RxLifecycleUtils.<BaseJson<UserInfo>>bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<UserInfo> userInfoBaseJson) {
                            if (userInfoBaseJson.isSuccess()) {
                                // The verified number is stored before the view is routed onward.
                                LoginHelper.setPhone(mRootView.getMobileText());
                                if (isRegister) {
                                    mRootView.toSelectWorkType(userInfoBaseJson.getResult());
                                } else {
                                    // TextUtils.equals treats null as unequal to "2", so a missing
                                    // flag takes the one-argument loginSuccess.
                                    if (TextUtils.equals(userInfoBaseJson.getResult().getIsHaveWorkType(), "2")) {
                                        mRootView.loginSuccess(userInfoBaseJson.getResult(), true);
                                    } else {
                                        mRootView.loginSuccess(userInfoBaseJson.getResult());
                                    }
                                }
                            } else {
                                // Error code "1006" still hands getResult() to toSelectRole, so
                                // the view gets whatever result the failed reply carries, possibly
                                // null.
                                if (TextUtils.equals(userInfoBaseJson.getErrorCode(), "1006")) {
                                    mRootView.toSelectRole(userInfoBaseJson.getResult());
                                } else {
                                    mRootView.showMessage(userInfoBaseJson.getMessage());
                                }
                            }
                        }
                    });
        }
    }
}
