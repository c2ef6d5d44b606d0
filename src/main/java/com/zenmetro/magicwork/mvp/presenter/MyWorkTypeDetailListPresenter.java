/*
 * Drives a screen that loads a list of experience records for one id and submits an experience for
 * an id, reporting each outcome to the view. Both requests use the same chain: base parameters
 * from RequestHelper plus an "id" entry, retry on error, work on the io scheduler, delivery on the
 * Android main thread, a loading indicator around the call, and disposal tied to the view's
 * lifecycle. A reply that is not flagged successful is shown as its message. Stream errors go to
 * the injected RxErrorHandler. onDestroy drops the injected references.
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
import com.zenmetro.magicwork.common.data.entity.MyExperienceList;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.MyWorkTypeDetailListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyWorkTypeDetailListPresenter extends BasePresenter<MyWorkTypeDetailListContract.Model, MyWorkTypeDetailListContract.View> {
    /**
     * Both request methods hand this handler to their ErrorHandleSubscriber, so it must still be
     * set when a request starts.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyWorkTypeDetailListPresenter(MyWorkTypeDetailListContract.Model model, MyWorkTypeDetailListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After these fields are cleared, no request should be started, because each subscriber is
        // built from mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getWorkHistoryList(String id) {
        // The caller's id is added under "id" on top of the helper's base parameters. A HashMap
        // accepts null values, so a null id is sent as null rather than rejected here.
        HashMap params = RequestHelper.getParams();
        params.put("id", id);
        // retryWhen sits above doOnSubscribe, so a retry resubscribes only the model call. For
        // example, with two failures and then a success, showLoading fires once, and hideLoading
        // fires once when the whole chain completes, errors or is disposed.
        mModel.getWorkHistoryList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<MyExperienceList>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<MyExperienceList>> result) {
                        // Only the success flag picks the branch. On success the list is passed on
                        // exactly as it was returned, with no null check.
                        if (result.isSuccess()) {
                            mRootView.getListSuccess(result.getResult());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    public void submitWorkTypeExperience(String id) {
        HashMap params = RequestHelper.getParams();
        params.put("id", id);
        mModel.submitWorkTypeExperience(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        // The body of this reply is ignored. Only isSuccess decides between
                        // commitSuccess and showing the server message.
                        if (result.isSuccess()) {
                            mRootView.commitSuccess();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }
}
