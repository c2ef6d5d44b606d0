/*
 * Loads a paged report list and a summary header for a report screen, fetching through the model
 * and delivering results to the view on the Android main thread. getList and getTopInfo each build
 * a request map from RequestHelper, retry failed calls with a delay, wrap the call in the view's
 * loading state and bind the subscription to the view's lifecycle. getList answers the view with a
 * list and a status in both its success and error paths, while getTopInfo passes data to the view
 * only for a successful response.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ReportFormListInfo;
import com.zenmetro.magicwork.common.data.entity.ReportFormTopInfo;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.ReportFormContract;
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped; mModel and mRootView come from BasePresenter and are used by both request
 * methods.
 */
@ActivityScope
public class ReportFormPresenter extends BasePresenter<ReportFormContract.Model, ReportFormContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ReportFormPresenter(ReportFormContract.Model model, ReportFormContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Base cleanup runs first, then the injected references are dropped so none outlive the
     * destroyed screen.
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
     * Requests one page of 20 report rows. teamId is added only when non-empty, so null or ""
     * omits the key, while projectId, date and pageNo are put as given; teamId null, projectId "7"
     * and pageNo "2" add size=20, projectId=7, date and pageNo=2 with no teamId entry.
     */
    public void getList(String teamId, String projectId, String date, String pageNo) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("size", "20");
        if (!TextUtils.isEmpty(teamId)) {
            params.put("teamId", teamId);
        }
        params.put("projectId", projectId);
        params.put("date", date);
        params.put("pageNo", pageNo);
        // retryWhen wraps only the model call, so each retry resubscribes to that request;
        // doFinally hides loading after completion, error or disposal.
        mModel.getReportFormList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ReportFormListInfo>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<ReportFormListInfo> info) {
                        // An unsuccessful response shows its message and still hands the list an
                        // empty page marked GET_DATA_FAIL.
                        if (!info.isSuccess()) {
                            mRootView.showMessage(info.getMessage());
                            mRootView.getReportFormListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            if (info.getResult() == null) {
                                mRootView.getReportFormListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                // setMonthSalary receives the whole result before the rows, which
                                // come from result.pageData.data.
                                mRootView.setMonthSalary(info.getResult());
                                mRootView.getReportFormListSuccess(info.getResult().getPageData().getData(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to RxErrorHandler; the view then still
                        // receives an empty page marked GET_DATA_FAIL.
                        super.onError(t);
                        mRootView.getReportFormListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

    /**
     * Fetches the header data, adding teamId only when non-empty. With no onError override, a
     * failed call is reported only through RxErrorHandler and the view gets no callback.
     */
    public void getTopInfo(String teamId){
        HashMap<String, String> params = RequestHelper.getParams();
        if (!TextUtils.isEmpty(teamId)) {
            params.put("teamId", teamId);
        }
        mModel.getTopInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ReportFormTopInfo>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<ReportFormTopInfo> info) {
                        // Failure shows the message only; success passes the result on without a
                        // null check.
                        if (!info.isSuccess()) {
                            mRootView.showMessage(info.getMessage());
                        } else {
                            mRootView.getTopInfoBack(info.getResult());
                        }
                    }
                });
    }
}
