/*
 * Backs the reward screen with four requests, each showing and hiding a loading indicator and
 * bound to the view's lifecycle. Three of them retry with a delay on failure. Rewards are read
 * with getRewardInfo. checkHavePayPwd turns its reply into a boolean for the view.
 * bindWithdrawOpenid registers a WeChat openId. withdrawToWx requests a payout and reloads the
 * reward info when it succeeds.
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
import com.zenmetro.magicwork.common.data.entity.RewardInfo;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.MyRewardContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的奖励：奖励信息、是否设置了支付密码（"6008" 为未设置）、绑定提现微信、提现到微信
 */
@ActivityScope
public class MyRewardPresenter extends BasePresenter<MyRewardContract.Model, MyRewardContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyRewardPresenter(MyRewardContract.Model model, MyRewardContract.View rootView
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
     * Success hands the RewardInfo to the view, and failure shows the message. withdrawToWx calls
     * this again after a payout so the view gets fresh figures.
     */
    public void getRewardInfo() {
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.getRewardInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RewardInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<RewardInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getRewardInfoBack(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Maps the reply to three outcomes: success means a payment password exists, "6008" means none
     * is set, and any other code shows the server message.
     */
    public void checkHavePayPwd() {
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.checkHavePayPwd(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.checkHavePayPwdSuccess(true);
                        } else if (baseJson.getErrorCode().equals("6008")) {
                            mRootView.checkHavePayPwdSuccess(false);
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the given openId to the server and, on success, calls bindWithdrawOpenidBack with no
     * data.
     */
    public void bindWithdrawOpenid(String openId) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("openId", openId);
        mModel.bindWithdrawOpenid(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.bindWithdrawOpenidBack();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Unlike the other requests in this file, this chain has no retryWhen, so a failed withdrawal
     * is not sent again automatically.
     */
    public void withdrawToWx(Double amount) {
        HashMap<String, String> params = RequestHelper.getParams();
        // String.valueOf on the Double gives text such as "12.5" or "10.0". A null amount becomes
        // the text "null".
        params.put("amount", String.valueOf(amount));
        mModel.withdrawToWx(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The server message is shown whether the payout succeeded or failed.
                        mRootView.showMessage(baseJson.getMessage());
                        if (baseJson.isSuccess()) {
                            // The reload starts its own loading cycle. Its subscribe happens while
                            // this chain's doFinally has not yet run, so the indicator can be
                            // hidden once and shown again.
                            getRewardInfo();
                        }
                    }
                });
    }
}
