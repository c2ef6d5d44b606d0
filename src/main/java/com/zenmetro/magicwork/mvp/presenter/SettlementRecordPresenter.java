/*
 * Loads one page of settlement records. On every reply and every error it answers the view through
 * getSettlementRecordListSuccess with a list and a ShowListView status flag, so the list widget
 * can leave its loading state whatever happens. The page number comes from the caller and the page
 * size is fixed at 20. Requests run on the IO scheduler with delayed retries, and results arrive
 * on the main thread while the view is alive.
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
import com.zenmetro.magicwork.common.data.entity.SettlementRecordInfo;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.SettlementRecordContract;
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
 * 平台结算记录（按月分组，分页）
 */
@ActivityScope
public class SettlementRecordPresenter extends BasePresenter<SettlementRecordContract.Model, SettlementRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SettlementRecordPresenter(SettlementRecordContract.Model model, SettlementRecordContract.View rootView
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
        // References are dropped after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * pageNo is passed through unchanged as a string; the caller decides where numbering starts.
     */
    public void getSettlementRecordList(String pageNo) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("pageSize", "20");
        params.put("pageNo", pageNo);
        mModel.getSettlementRecordList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SettlementRecordInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SettlementRecordInfo> result) {
                        // There are three outcomes. A server failure shows its message and reports
                        // GET_DATA_FAIL with an empty list. Success with a null body reports
                        // GET_DATA_SUCCESS with an empty list. Otherwise the body's data list is
                        // handed over with GET_DATA_SUCCESS.
                        if (!result.isSuccess()) {
                            mRootView.showMessage(result.getMessage());
                            mRootView.getSettlementRecordListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else if (result.getResult() == null) {
                            mRootView.getSettlementRecordListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        } else {
                            // Only the body is null-checked here; getData() is passed on as
                            // returned.
                            mRootView.getSettlementRecordListSuccess(result.getResult().getData(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets RxErrorHandler report the error first. The view then
                        // gets an empty list with GET_DATA_FAIL, so the list can show its failure
                        // state instead of waiting.
                        super.onError(t);
                        mRootView.getSettlementRecordListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }
}
