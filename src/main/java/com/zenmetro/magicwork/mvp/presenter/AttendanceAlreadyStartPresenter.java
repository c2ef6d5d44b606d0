/*
 * Handles the attendance screen for a project group that has already started work. It loads the
 * group's attendance list, confirms that one worker has gone off work, or confirms it for the
 * whole group. Each request starts from RequestHelper's base parameters and goes through the model
 * with the configured retry count and delay. It runs on an IO thread, delivers on the main thread
 * and is bound to the view's lifecycle. A response whose success flag is false only shows its
 * server message, and errors left after retries go to the injected RxErrorHandler.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.AttendanceManager;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.AttendanceAlreadyStartContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 开工考勤
 */
@ActivityScope
public class AttendanceAlreadyStartPresenter extends BasePresenter<AttendanceAlreadyStartContract.Model, AttendanceAlreadyStartContract.View> {
    /**
     * Set in the constructor and set to null in onDestroy after super.onDestroy has run.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AttendanceAlreadyStartPresenter(AttendanceAlreadyStartContract.Model model, AttendanceAlreadyStartContract.View rootView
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
     * 获取考勤列表
     */
    public void getlistWorkAttendance() {
        // Sends type "2" together with the view's project group id. No loading indicator is shown;
        // doFinally calls endRefresh instead, so the view's refresh state ends on success, failure
        // or disposal alike. On success the whole AttendanceManager result goes to getListSuccess.
        HashMap map = RequestHelper.getParams();
        map.put("type", "2");
        map.put("id", mRootView.getProjectGroupId());
        mModel.getlistWorkAttendance(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> mRootView.endRefresh())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AttendanceManager>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AttendanceManager> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getListSuccess(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 下工确认
     *
     * @param id
     */
    public void confirmGoOffWork(String id, String outId) {
        // The id argument is sent as "userId" and outId as "id", so swapping the two arguments
        // sends each value under the other key. After a successful response the view's success
        // callback runs before the confirmation message.
        HashMap map = RequestHelper.getParams();
        map.put("userId", id);
        map.put("id", outId);
        mModel.confirmGoOffWork(map)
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
                            mRootView.confirmGoOffWorkSuccess();
                            mRootView.showMessage("操作成功");
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 全部确认下工
     */
    public void confirmAllGoOffWork() {
        // Sends only the project group id, while confirmGoOffWork targets a single user. The
        // loading indicator stays up for the whole request, including retries.
        HashMap map = RequestHelper.getParams();
        map.put("id", mRootView.getProjectGroupId());
        mModel.confirmAllGoOffWork(map)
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
                            mRootView.confirmAllGoOffWorkSuccess();
                            mRootView.showMessage("操作成功");
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
