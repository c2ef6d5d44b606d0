/*
 * Loads a paged list of evaluations for one user, optionally filtered by work type, and the list
 * of worker types the view shows as tabs. Paging state lives in pageNumber and lastId: a refresh
 * restarts at page one, while a load-more sends the id of the last item from the previous
 * delivered page. Each request retries with a delay, shows and hides the matching loading
 * indicator around the call, and delivers results on the main thread. Each request is also bound
 * to the view's lifecycle, and errors reaching the subscriber go to the injected RxErrorHandler.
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
import com.zenmetro.magicwork.common.global.Constants;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.CompanyEvaluate;
import com.zenmetro.magicwork.common.data.entity.WorkerType;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.CompanyEvaluateContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CompanyEvaluatePresenter extends BasePresenter<CompanyEvaluateContract.Model, CompanyEvaluateContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    /**
     * Next page to request; set to 1 on refresh and incremented only after a page with at least
     * one item has been handed to the view.
     */
    private int pageNumber = 1;
    /**
     * Id of the last item in the most recently delivered non-empty page, sent as the lastId
     * parameter only on load-more requests.
     */
    private String lastId = "";

    @Inject
    public CompanyEvaluatePresenter(CompanyEvaluateContract.Model model, CompanyEvaluateContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected references after the base teardown, so the presenter no longer holds the
     * application or framework objects once the view is gone.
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
     * Requests one page of evaluations; isRefresh chooses between restarting paging and fetching
     * the next page, and also chooses which pair of loading callbacks the view receives.
     */
    public void getUsersEvaluatedByUserId(String workTypeId, boolean isRefresh) {
        HashMap<String, String> map = RequestHelper.getParams();
        // A refresh resets to page 1 and omits lastId; a load-more keeps the current page number
        // and adds lastId.
        if (isRefresh) {
            pageNumber = 1;
        } else {
            map.put("lastId", lastId);
        }
        // Uses the user id supplied by the view when it is non-empty, otherwise falls back to the
        // id held by LoginHelper.
        if (TextUtils.isEmpty(mRootView.getLoginUserId())) {
            map.put("userId", LoginHelper.getUserId());
        } else {
            map.put("userId", mRootView.getLoginUserId());
        }
        // Example: after two delivered pages pageNumber is 3, so a load-more sends pageNumber=3
        // with pageSize taken from Constants.PAGE_SIZE.
        map.put("pageNumber", pageNumber + "");
        map.put("pageSize", String.valueOf(Constants.PAGE_SIZE));
        // The workTypeId parameter is left out entirely when the value is null or empty.
        if (!TextUtils.isEmpty(workTypeId)) {
            map.put("workTypeId", workTypeId);
        }
        mModel.getUsersEvaluatedByUserId(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                    // Shows the pull-to-refresh spinner for a refresh or the load-more footer
                    // otherwise; doFinally below hides the same one on success, error or disposal.
                    if (isRefresh) {
                        mRootView.showSwipeLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isRefresh) {
                        mRootView.hideSwipeLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CompanyEvaluate>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CompanyEvaluate> data) {
                        // A response not marked as success only shows its message and leaves
                        // pageNumber and lastId unchanged.
                        if (data.isSuccess()) {
                            if (isRefresh) {
                                // An empty first page shows the empty state and returns before
                                // lastId, the view data or pageNumber change.
                                if (data.getResult().getEvaluateHistoryDtoList() == null || data.getResult().getEvaluateHistoryDtoList().size() == 0) {
                                    mRootView.showEmpty();
                                    return;
                                }
                            } else {
                                // a full page means more items may follow
                                if (data.getResult().getEvaluateHistoryDtoList() != null && data.getResult().getEvaluateHistoryDtoList().size() >= Constants.PAGE_SIZE) {
                                    // showOrHideBottom receives true for a page of PAGE_SIZE or
                                    // more items, and false for a shorter, empty or null list.
                                    mRootView.showOrHideBottom(true);
                                } else {
                                    mRootView.showOrHideBottom(false);
                                }
                                // An empty load-more page stops here, so pageNumber and lastId
                                // keep their values for the next attempt.
                                if (data.getResult().getEvaluateHistoryDtoList() == null || data.getResult().getEvaluateHistoryDtoList().size() == 0) {
                                    return;
                                }
                            }
                            // Stores the last item's id as the cursor for the next load-more; the
                            // list is non-empty here because both branches above return on null or
                            // empty.
                            lastId = data.getResult().getEvaluateHistoryDtoList().get(data.getResult().getEvaluateHistoryDtoList().size() - 1).getId() + "";
                            mRootView.loadDataSuccess(data.getResult(), isRefresh);
                            // Advanced only after delivery, so an unsuccessful or failed request
                            // asks for the same page next time.
                            pageNumber++;
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches worker types with id 0 and passes the result to the view's addTabs, showing the
     * general loading indicator for the duration.
     */
    public void getAllWorkerType() {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", "0");
        mModel.getAllWorkerType(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<WorkerType>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<WorkerType>> data) {
                        // The result goes to addTabs whenever the response object is non-null; its
                        // success flag is not consulted here.
                        if (data != null) {
                            mRootView.addTabs(data.getResult());
                        }
                    }
                });
    }

}
