/*
 * Drives the work tab of a fragment through three requests: the paged work-account list, today's
 * clock-in project and the clock-in action. Each starts from RequestHelper parameters, runs on the
 * IO scheduler with delayed retries, delivers on the main thread and is bound to the view's
 * lifecycle. Errors go to the injected RxErrorHandler. The account list answers the view with a
 * list and a ShowListView status on each reply or error. The project lookup loads without the
 * loading indicator, and clock-in reports either success or the server message.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ClockProjectInfo;
import com.zenmetro.magicwork.common.data.entity.WorkAccountInfo;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.WorksContract;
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
 * 工作页：今日打卡项目、打卡、记工账目
 */
@FragmentScope
public class WorksPresenter extends BasePresenter<WorksContract.Model, WorksContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WorksPresenter(WorksContract.Model model, WorksContract.View rootView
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
        // The injected references are dropped after the base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 记工账目（分页）
     */
    public void getAcountList(String pageNo) {
        // The page size is fixed at 20, and pageNo is sent as the caller's string.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("pageSize", "20");
        params.put("pageNo", pageNo);
        mModel.getAcountList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WorkAccountInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WorkAccountInfo> result) {
                        // The data list sits two levels down (result, pageData, data). Any null
                        // along that path counts as an empty successful page rather than a
                        // failure, so the list widget still leaves its loading state.
                        if (!result.isSuccess()) {
                            mRootView.showMessage(result.getMessage());
                            mRootView.getAcountListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else if (result.getResult() == null || result.getResult().getPageData() == null
                                || result.getResult().getPageData().getData() == null) {
                            mRootView.getAcountListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        } else {
                            mRootView.getAcountListBack(result.getResult().getPageData().getData(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After RxErrorHandler handles the error, the view gets an empty list with
                        // GET_DATA_FAIL so paging can show the failure.
                        super.onError(t);
                        mRootView.getAcountListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

    /**
     * 今日打卡的项目（无项目时为空）
     */
    public void getProjectClockInfo() {
        HashMap<String, String> params = RequestHelper.getParams();
        // There is no showLoading or hideLoading in this chain, so the lookup runs without the
        // loading indicator.
        mModel.getProjectClockInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ClockProjectInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ClockProjectInfo> result) {
                        if (result.isSuccess()) {
                            // The result is passed through as returned; the view must cope with an
                            // empty result.
                            mRootView.getProjectClockInfoBack(result.getResult());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 打卡：项目、打卡位置和打卡阶段（clockTimeStage）
     */
    public void clockDo(String projectId, double latitude, double longitude, String clockTimeStage) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("projectId", projectId);
        // Coordinates become strings through String.valueOf, so latitude 31.2304 is sent as
        // "31.2304". Values below 0.001 use exponent form, such as "1.0E-5".
        params.put("projectLatitude", String.valueOf(latitude));
        params.put("projectLongitude", String.valueOf(longitude));
        params.put("clockTimeStage", clockTimeStage);
        // retryWhen resubscribes on error, so a clock-in that fails with an exception is sent
        // again up to REQUEST_RETRY_COUNT times. A reply flagged unsuccessful is not an error and
        // is not retried.
        mModel.clockDo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        // Only isSuccess and getMessage are read; the body of the reply is
                        // ignored.
                        if (result.isSuccess()) {
                            mRootView.clockDoSuccess();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }
}
