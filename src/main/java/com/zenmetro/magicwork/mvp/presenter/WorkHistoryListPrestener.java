/*
 * Fetches the work-experience entries of one trade for the registration flow. The trade id is
 * added to the RequestHelper parameters. The call runs on the IO scheduler with delayed retries
 * and a loading indicator, and the reply comes back on the main thread while the view is alive.
 * Success hands the list to getListSuccess; a reply flagged unsuccessful only shows the server
 * message.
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
import com.zenmetro.magicwork.mvp.contract.WorkHistoryListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 注册时的工种经历列表
 */
@ActivityScope
public class WorkHistoryListPrestener extends BasePresenter<WorkHistoryListContract.Model, WorkHistoryListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WorkHistoryListPrestener(WorkHistoryListContract.Model model, WorkHistoryListContract.View rootView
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
     * 某工种（id）的工作经历
     */
    public void getWorkHistoryList(String id) {
        // id is put into the map as given; HashMap accepts a null value, so a null id is stored
        // rather than rejected here.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        // The loading indicator is shown on subscribe and hidden in doFinally, which runs on
        // completion, error or disposal, so it does not stay visible after the request ends.
        mModel.getWorkHistoryList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<MyExperienceList>>>(mErrorHandler) {
                    // Only onNext is overridden, so a thrown error is reported by RxErrorHandler
                    // alone and the view gets no list callback.
                    @Override
                    public void onNext(BaseJson<ArrayList<MyExperienceList>> result) {
                        if (result.isSuccess()) {
                            // The result is passed as returned with no null check, unlike the
                            // paged presenters here that substitute an empty list.
                            mRootView.getListSuccess(result.getResult());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }
}
