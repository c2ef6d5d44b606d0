/*
 * Drives the withdraw-money screen with two requests: toBalanceWithdraw loads the withdrawal info
 * for the type the view supplies, and getFee asks for the service charge on an amount. Both run on
 * an IO thread, deliver on the main thread, retry through RetryWithDelay and are disposed with the
 * view's lifecycle. Results go back through view callbacks, and network errors go to the injected
 * RxErrorHandler. onDestroy clears the injected references after the base cleanup.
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
import com.zenmetro.magicwork.common.data.entity.WithdrawFee;
import com.zenmetro.magicwork.common.data.entity.WithdrawInfo;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.WithdrawMoneyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WithdrawMoneyPresenter extends BasePresenter<WithdrawMoneyContract.Model, WithdrawMoneyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WithdrawMoneyPresenter(WithdrawMoneyContract.Model model, WithdrawMoneyContract.View rootView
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
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Shows the loading indicator while the request is pending and hides it on success, error or
     * disposal.
     */
    public void toBalanceWithdraw() {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("type", mRootView.getType());
        mModel.toBalanceWithdraw(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WithdrawInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WithdrawInfo> jsonData) {
                        // There are three outcomes. A success with a non-null result goes to
                        // getWithDrawInfoSuccess; otherwise an error code of "6007" sends the view
                        // to toBankManager; anything else shows the server message. A success
                        // whose result is null therefore also reaches the error-code check.
                        if (jsonData.isSuccess() && jsonData.getResult() != null) {
                            mRootView.getWithDrawInfoSuccess(jsonData.getResult());
                        } else if (jsonData.getErrorCode().equals("6007")) {
                            mRootView.toBankManager();
                        } else mRootView.showMessage(jsonData.getMessage());

                    }
                });
    }

    /**
     * Unlike toBalanceWithdraw, the subscribe and finally hooks are empty, so the fee lookup shows
     * no loading indicator. The type is fixed at "1" and the amount string is sent as given, with
     * no parsing here.
     */
    public void getFee(String money) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("type", "1");
        params.put("amount", money);
        mModel.extractServiceCharge(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WithdrawFee>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WithdrawFee> jsonData) {
                        // Only a success carrying a non-null result is passed to
                        // extractServiceCharge; any other response shows the server's message.
                        if (jsonData.isSuccess() && jsonData.getResult() != null) {
                            mRootView.extractServiceCharge(jsonData.getResult());
                        } else
                            mRootView.showMessage(jsonData.getMessage());
                    }
                });
    }


}
