/*
 * Loads one salary-adjustment record by id and hands it to the view. The request goes through the
 * common chain: retry with delay on failure, subscribe on io, observe on the main thread, show
 * loading before and hide it after, and cancel with the view's lifecycle. A reply whose isSuccess
 * is false is shown through the two-argument showMessage, and exceptions are handled by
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
import com.zenmetro.magicwork.common.data.entity.ChangeWageDetail;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.ChangeWageDetailContract;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 调薪详情
 */
@ActivityScope
public class ChangeWageDetailPresenter extends BasePresenter<ChangeWageDetailContract.Model, ChangeWageDetailContract.View> {
    /**
     * Injected by Dagger and nulled in onDestroy; mErrorHandler is the one handed to the
     * subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangeWageDetailPresenter(ChangeWageDetailContract.Model model, ChangeWageDetailContract.View rootView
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
        // Base teardown runs first, then the references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取调薪详情
     *
     * @param id 调薪记录的 id
     */
    public void getChangeWageDetail(String id) {
        HashMap<String, String> params = RequestHelper.getParams();
        // The id is added as given to the common request params; null or empty ids are not
        // filtered here.
        params.put("id", id);
        mModel.getChangeWageDetail(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ChangeWageDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ChangeWageDetail> baseJson) {
                        if (baseJson.isSuccess()) {
                            // getResult is passed on without a null check, so a successful reply
                            // with no body reaches the view as null.
                            mRootView.getChangeWageDetail(baseJson.getResult());
                        } else {
                            // Unlike the sibling presenters, the failure path passes 4 before the
                            // text; the view decides what that value selects.
                            mRootView.showMessage(4, baseJson.getMessage());
                        }
                    }
                });
    }
}
