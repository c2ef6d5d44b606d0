/*
 * Loads the work-type list and reward details for the screen, and submits the types the user
 * picked. The two loads share the private request helper, which adds retry, thread switching,
 * loading display and lifecycle binding. submit builds its own chain without the loading display
 * and calls commitComplete when it ends.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.AwardInfo;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MainWorkType;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.SelectWorkTypeContract;
import com.zenmetro.magicwork.mvp.ui.activity.SelectWorkTypeActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 选择要认证的工种：加载工种列表和奖励信息，提交选中的工种
 */
@ActivityScope
public class SelectWorkTypePrestener extends BasePresenter<SelectWorkTypeContract.Model, SelectWorkTypeContract.View> {
    /**
     * Shared error handler, given to each ErrorHandleSubscriber; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SelectWorkTypePrestener(SelectWorkTypeContract.Model model, SelectWorkTypeContract.View rootView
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
     * 工种列表，加载失败时显示可点击重试的空页面
     */
    public void getWorkTypeList() {
        // A failed response and a thrown error both put the view into its failure state, so the
        // screen can offer a retry either way.
        request(mModel.getWorkTypeList(RequestHelper.getParams()), new ErrorHandleSubscriber<BaseJson<ArrayList<MainWorkType>>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<ArrayList<MainWorkType>> baseJson) {
                if (baseJson.isSuccess()) {
                    // Passes the whole BaseJson to the view, not just its result.
                    mRootView.getListSuccess(baseJson);
                } else {
                    mRootView.setFailView();
                    mRootView.showMessage(baseJson.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                // The view is switched first; super.onError still passes the error to the shared
                // handler.
                mRootView.setFailView();
                super.onError(t);
            }
        });
    }

    public void getAwardInfo() {
        // Non-success responses are dropped with no message and no change to the view.
        request(mModel.getAwardInfo(RequestHelper.getParams()), new ErrorHandleSubscriber<BaseJson<AwardInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<AwardInfo> baseJson) {
                if (baseJson.isSuccess()) {
                    mRootView.getAwardInfoBack(baseJson.getResult());
                }
            }
        });
    }

    /**
     * 提交选中的工种（workTypes 为 [{workTypeId, workTypeSonId}] 的 JSON），结束后恢复提交按钮
     */
    public void submit(ArrayList<SelectWorkTypeActivity.SelectType> workTypes) {
        // The selection is serialized into one JSON string under "workTypes"; an empty list is
        // sent as "[]".
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("workTypes", new Gson().toJson(workTypes));
        mModel.addRegisteWorkTypes(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.commitComplete();
                })
                .compose(RxLifecycleUtils.<BaseJson>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showSubmitSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Generic chain used by both loads. It retries up to REQUEST_RETRY_COUNT times with
     * REQUEST_RETRY_DELAY between tries, runs on io and delivers on the main thread. It shows the
     * loading on subscribe and hides it at any end. The caller's subscriber decides how success
     * and failure are handled.
     */
    private <T> void request(Observable<T> observable, ErrorHandleSubscriber<T> subscriber) {
        observable.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.<T>bindToLifecycle(mRootView))
                .subscribe(subscriber);
    }
}
