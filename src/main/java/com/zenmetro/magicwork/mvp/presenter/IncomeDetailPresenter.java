/*
 * Fetches an IncomeDetail by id from one of two model endpoints, each reporting to its own view
 * callback. Both use the shared chain: delayed retry, io subscription, main-thread delivery, the
 * loading indicator and lifecycle-bound disposal. The two differ in one check: getIncomeDetails
 * requires a non-null result before calling the view, and getIncomeDetailsByOrder does not. A
 * failed reply shows the server message, and exceptions go to RxErrorHandler.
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
import com.zenmetro.magicwork.common.data.entity.IncomeDetail;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.IncomeDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 收入详情：按收支记录（已到账、待收款）或按参与的项目组
 */
@ActivityScope
public class IncomeDetailPresenter extends BasePresenter<IncomeDetailContract.Model, IncomeDetailContract.View> {
    /**
     * Injected dependencies nulled in onDestroy; mErrorHandler is passed to both subscribers.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public IncomeDetailPresenter(IncomeDetailContract.Model model, IncomeDetailContract.View rootView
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
     * The id is the only added key; which record it identifies depends on the endpoint, not on
     * anything sent here.
     */
    public void getIncomeDetails(String id) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        mModel.getIncomeDetails(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<IncomeDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<IncomeDetail> baseJson) {
                        // Both conditions must hold. A success with a null result falls to the
                        // else branch and shows the server message instead, so getDetailSuccess
                        // never receives null.
                        if (baseJson.isSuccess() && baseJson.getResult() != null) {
                            mRootView.getDetailSuccess(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Same id key and result type as above, but this calls the order endpoint and reports to
     * getIncomeDetailsByOrderSuccess.
     */
    public void getIncomeDetailsByOrder(String id) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        mModel.getIncomeDetailsByOrder(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<IncomeDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<IncomeDetail> baseJson) {
                        if (baseJson.isSuccess()) {
                            // No null check here, so a successful reply without a result reaches
                            // the view as null.
                            mRootView.getIncomeDetailsByOrderSuccess(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
