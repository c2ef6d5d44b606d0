/*
 * Loads a company's basic information for display. getCompanyInfo adds the company id to the
 * shared base parameters and sends the request through the model with the app's global retry
 * policy. A loading indicator stays up while the request runs. On the main thread, the view then
 * receives either the result or the server's message.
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
import com.zenmetro.magicwork.common.data.entity.CompanyBasicInfo;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.CompanyBasicInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 公司基本信息
 */


@ActivityScope
public class CompanyBasicInfoPresenter extends BasePresenter<CompanyBasicInfoContract.Model, CompanyBasicInfoContract.View> {
    /**
     * Used by the ErrorHandleSubscriber in getCompanyInfo, which reports transport errors once the
     * retries are used up.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CompanyBasicInfoPresenter(CompanyBasicInfoContract.Model model, CompanyBasicInfoContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the injected references after the base teardown. getCompanyInfo needs mErrorHandler
     * for its subscriber, so it must not be started after this.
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
     * 获取公司信息
     */
    public void getCompanyInfo(String id) {

        // RequestHelper.getParams returns a raw HashMap, so put accepts any value here. Only id is
        // added on top of the base parameters.
        HashMap params_init = RequestHelper.getParams();
        params_init.put("id", id);
        // Retries happen before any value reaches the subscriber, so the loading indicator stays
        // up across all attempts and hides once, in doFinally.
        mModel.getCompanyInfo(params_init)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CompanyBasicInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CompanyBasicInfo> res) {
                        // Only a success response passes its result on, and the result is handed
                        // to the view exactly as received. Any other response shows the server
                        // message instead.
                        if (res.isSuccess()) {
                            mRootView.getCompanyInfoSuccess(res.getResult());
                        } else {
                            mRootView.showMessage(res.getMessage());
                        }
                    }
                });
    }
}
