/*
 * Loads two paged lists for a reward screen, award detail records and income entries filtered by
 * type, and hands each page to the view on the Android main thread. Both methods build a request
 * map from RequestHelper with a page size of 20, retry failed requests with a delay, wrap the call
 * in the view's loading state and tie the subscription to the view's lifecycle. Each answers the
 * view in its failure, success and error paths with a list plus a GET_DATA_SUCCESS or
 * GET_DATA_FAIL status.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.AwardData;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.IncomeList;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.RewardListContract;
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
 * Activity-scoped; mModel and mRootView are inherited from BasePresenter.
 */
@ActivityScope
public class RewardListPresenter extends BasePresenter<RewardListContract.Model, RewardListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RewardListPresenter(RewardListContract.Model model, RewardListContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Base cleanup runs first; the injected references are cleared afterwards so nothing outlives
     * the destroyed screen.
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
     * Requests one page of award records under the key "page"; for page "3" the map gains size=20
     * and page=3.
     */
    public void getAwardDetailList(String page) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("size", "20");
        params.put("page", page);
        // retryWhen wraps only the model call, so each retry resubscribes to that request;
        // doFinally hides loading on completion, error or disposal.
        mModel.getAwardDetailList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AwardData>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<AwardData> baseJson) {
                        // A failed response still shows any records it carried: the reward list
                        // when a result exists, otherwise an empty list, marked GET_DATA_FAIL.
                        if (!baseJson.isSuccess()) {
                            mRootView.showMessage(baseJson.getMessage());
                            mRootView.getRewardListSuccess(baseJson.getResult() != null
                                    ? baseJson.getResult().getUsersRewardRecordsList()
                                    : new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // A successful but empty result becomes an empty list with
                            // GET_DATA_SUCCESS rather than a failure.
                            if (baseJson.getResult() == null) {
                                mRootView.getRewardListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getRewardListSuccess(baseJson.getResult().getUsersRewardRecordsList(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After RxErrorHandler reports the error, the view gets an empty list
                        // marked GET_DATA_FAIL.
                        super.onError(t);
                        mRootView.getRewardListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

    /**
     * Requests one page of income entries of the given type; type, size=20 and page go on top of
     * the RequestHelper map, and the response result is the list itself.
     */
    public void getIncomeListData(String page,String type){
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("type", type);
        params.put("size", "20");
        params.put("page",page);
        mModel.getIncomeListData(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<IncomeList>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<ArrayList<IncomeList>> baseJson) {

                        // On failure the message is shown and the result is forwarded as it came,
                        // marked GET_DATA_FAIL.
                        if (!baseJson.isSuccess()) {
                            mRootView.showMessage(baseJson.getMessage());
                            mRootView.getIncomeGetedListSuccess(baseJson.getResult(),ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // Success with a null result maps to an empty list, so this branch
                            // always hands the view a non-null list.
                            if (baseJson.getResult() == null) {
                                mRootView.getIncomeGetedListSuccess(new ArrayList<>(),ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getIncomeGetedListSuccess(baseJson.getResult(),ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Same as the award list: the handler reports first, then the view gets an
                        // empty failed page.
                        super.onError(t);
                        mRootView.getIncomeGetedListSuccess(new ArrayList<>(),ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }
}
