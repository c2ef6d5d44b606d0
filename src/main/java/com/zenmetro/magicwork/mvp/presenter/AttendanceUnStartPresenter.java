/*
 * Drives a screen for a project group's attendance records: it loads the attendance list and sends
 * work confirmations, reading the group id from the view and reporting each outcome back to it.
 * Every request starts from RequestHelper.getParams(), adds its own keys and goes through the
 * model. It is retried with the configured count and delay, runs on an IO thread, is delivered on
 * the main thread and is bound to the view's lifecycle. Replies are split with isSuccess(), and
 * stream errors go to the ErrorHandleSubscriber built on mErrorHandler.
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
import com.zenmetro.magicwork.mvp.contract.AttendanceUnStartContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AttendanceUnStartPresenter extends BasePresenter<AttendanceUnStartContract.Model, AttendanceUnStartContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AttendanceUnStartPresenter(AttendanceUnStartContract.Model model, AttendanceUnStartContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the injected references after the base cleanup. Each request method passes
     * mErrorHandler to a new subscriber, so they are meant to be called before this point.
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
     * Requests the attendance list with type "1" and the view's project group id. Nothing is shown
     * when the request subscribes. doFinally ends the view's refresh state on completion, on error
     * after the retries, or on disposal.
     */
    public void getlistWorkAttendance() {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("type", "1");
        map.put("id", mRootView.getProjectGroupId());
        mModel.getlistWorkAttendance(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> { })
                .doFinally(() -> mRootView.endRefresh())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AttendanceManager>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AttendanceManager> data) {
                        if (data.isSuccess()) {
                            mRootView.getListSuccess(data.getResult());
                        } else {
                            // A failed reply with error code "4029" goes to the separate orderOver
                            // callback with the server message, and any other failure only shows
                            // the message. equals is called on getErrorCode(), so a failed reply
                            // must carry a non-null code.
                            if (data.getErrorCode().equals("4029")) {
                                mRootView.orderOver(data.getMessage());
                            } else {
                                mRootView.showMessage(data.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Confirms work for the users and times encoded in usersIdAndTimes within the current group.
     * type only picks the success callback: 0 calls confirmWorkSuccess, and any other value, such
     * as 1, calls confirmAllWorkSuccess.
     */
    public void confirmWork(String usersIdAndTimes, int type) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("usersIdAndTimes", usersIdAndTimes);
        map.put("id", mRootView.getProjectGroupId());
        // showLoading at subscription is paired with hideLoading in doFinally, so the indicator
        // goes away whether the call succeeds, fails after its retries, or is disposed with the
        // view.
        mModel.confirmWork(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            if (type == 0)
                                mRootView.confirmWorkSuccess();
                            else
                                mRootView.confirmAllWorkSuccess();
                            // Shown after either callback, so both confirmation paths end with the
                            // same fixed message.
                            mRootView.showMessage("操作成功");
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * Confirms all work for the group in one call. The group id goes under the key projectGroupId,
     * not id as in the other two requests. Success uses confirmAllWorkSuccess, the same callback
     * confirmWork uses for a non-zero type.
     */
    public void confirmAllWork() {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("projectGroupId", mRootView.getProjectGroupId());
        mModel.confirmAllWork(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            mRootView.confirmAllWorkSuccess();
                            mRootView.showMessage("操作成功");
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

}
