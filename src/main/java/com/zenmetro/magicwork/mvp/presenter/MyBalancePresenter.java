/*
 * Serves the balance screen with two independent requests that share the same retry, io-to-main
 * threading, loading indicator and lifecycle binding. getWalletDetail passes the wallet object to
 * the view. getBankCardInfo only reports a missing card; a card that exists produces no view call.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BankCard;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MyWallet;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.MyBalanceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 余额页：读取账本（可提现金额、待收款、免费提现次数），检查是否绑定了银行卡（"6007" 为未绑定）
 */
@ActivityScope
public class MyBalancePresenter extends BasePresenter<MyBalanceContract.Model, MyBalanceContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyBalancePresenter(MyBalanceContract.Model model, MyBalanceContract.View rootView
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
     * On success the MyWallet result goes to the view. Otherwise the server message is shown.
     */
    public void getWalletDetail() {
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.getMyWalletDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MyWallet>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MyWallet> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getMyWalletSuccess(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Only a missing card or a failure reaches the view. The BankCard result of a successful reply
     * is not passed on.
     */
    public void getBankCardInfo() {
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.getMyBankCard(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BankCard>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<BankCard> baseJson) {
                        // "6007" is tested before isSuccess, so a reply with that code always ends
                        // in noCard and never shows its message.
                        if (baseJson.getErrorCode().equals("6007")) {
                            mRootView.noCard();
                        } else if (!baseJson.isSuccess()) {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
