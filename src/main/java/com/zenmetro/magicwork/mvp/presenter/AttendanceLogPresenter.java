/*
 * Loads the attendance log of a project group for one day and hands the list to the view. The
 * request goes through the model with the configured retry count and delay. It runs on an IO
 * thread, returns on the main thread and is bound to the view's lifecycle, with a loading
 * indicator shown while it runs.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.AttendanceLog;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.AttendanceLogContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AttendanceLogPresenter extends BasePresenter<AttendanceLogContract.Model, AttendanceLogContract.View> {
    /**
     * Set in the constructor and set to null in onDestroy, after the base class has cleaned up.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AttendanceLogPresenter(AttendanceLogContract.Model model, AttendanceLogContract.View rootView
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
     * 获取考勤日志
     */
    public void getLogList() {
        // Every hyphen is removed from the view's date before sending, so a value shaped like
        // "yyyy-MM-dd" is sent as "yyyyMMdd"; getDate must not return null. On success the whole
        // list goes to getLogSuccess; otherwise only the server message is shown, and errors left
        // after retries go to the RxErrorHandler.
        HashMap map = RequestHelper.getParams();
        map.put("id", mRootView.getProjectGroupId());
        map.put("date", mRootView.getDate().replace("-", ""));
        mModel.getAttendanceRecord(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<AttendanceLog>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<AttendanceLog>> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getLogSuccess(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
