/*
 * Loads one page of evaluations received by the logged-in worker. Unlike the presenters that take
 * the page as an argument, it reads both the user id and the page number from the view at call
 * time. The view therefore owns the paging state and must advance it before calling again. The
 * request runs on the IO scheduler with delayed retries and a loading indicator, and the reply is
 * delivered on the main thread while the view is alive.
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
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.common.data.entity.EvaluateListInfo;
import com.zenmetro.magicwork.mvp.contract.WorkerEvaluateListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 工人收到的评价列表，按页（每页20条）加载
 */
@ActivityScope
public class WorkerEvaluateListPresenter extends BasePresenter<WorkerEvaluateListContract.Model, WorkerEvaluateListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WorkerEvaluateListPresenter(WorkerEvaluateListContract.Model model, WorkerEvaluateListContract.View rootView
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
        // The injected references are released after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 取页面当前页；失败时提示并显示加载失败页（1）
     */
    public void getUsersEvaluated() {
        HashMap<String, String> params = RequestHelper.getParams();
        // Both values are read from the view on each call. The keys here are page and size, not
        // the pageNo and pageSize used by the other list requests.
        params.put("usersId", mRootView.getLoginUserId());
        params.put("page", mRootView.getPageNum());
        params.put("size", "20");
        mModel.getUsersEvaluated(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<EvaluateListInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<EvaluateListInfo>> response) {
                        // Success passes the result list straight to getListSuccess; failure shows
                        // the server message and then the empty view. There is no onError
                        // override, so a thrown error is reported by RxErrorHandler only and
                        // showEmptyView is not called.
                        if (response.isSuccess()) {
                            mRootView.getListSuccess(response.getResult());
                        } else {
                            mRootView.showMessage(response.getMessage());
                            mRootView.showEmptyView(1);
                        }
                    }
                });
    }
}
