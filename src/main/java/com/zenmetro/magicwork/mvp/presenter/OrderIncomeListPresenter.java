/*
 * Fetches income records for an id, page by page. Each result goes to the view with a success or
 * fail flag from ShowListView and the page string that was requested. The request uses the shared
 * pipeline: retry with delay, the call on io, results on the main thread, loading shown around the
 * call, and disposal tied to the view's lifecycle. Server failures show their message, and both
 * server failures and transport errors still call getIncomeListSuccess with the fail flag.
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
import com.zenmetro.magicwork.common.data.entity.OrderIncomeInfo;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.OrderIncomeListContract;
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderIncomeListPresenter extends BasePresenter<OrderIncomeListContract.Model, OrderIncomeListContract.View> {
    /**
     * Handed to the ErrorHandleSubscriber below and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrderIncomeListPresenter(OrderIncomeListContract.Model model, OrderIncomeListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The injected helpers are released after base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * page is final so the subscriber can pass it back to the view. For example, id "7", status
     * "2", page "1" sends size "20", page "1", id "7" and status "2", plus whatever getParams
     * already holds.
     */
    public void getIncomeData(String id, String status, final String page) {
        HashMap params = RequestHelper.getParams();
        // The page size is fixed at "20" here instead of using a shared constant.
        params.put("size", "20");
        params.put("page", page);
        params.put("id", id);
        params.put("status", status);
        mModel.getIncomeData(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderIncomeInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderIncomeInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            // page is echoed in every callback so the view knows which page a
                            // result belongs to.
                            mRootView.getIncomeListSuccess(baseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS(), page);
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                            // The failed reply's result is passed through as is and may be null.
                            mRootView.getIncomeListSuccess(baseJson.getResult(), ShowListView.Companion.getGET_DATA_FAIL(), page);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Transport errors pass a null result, so the view's callback must accept
                        // null whenever the flag is fail.
                        mRootView.getIncomeListSuccess(null, ShowListView.Companion.getGET_DATA_FAIL(), page);
                    }
                });
    }
}
