/*
 * Loads the project groups for a job and shows them through a list and adapter that are injected
 * into the presenter, then updates the order count label on the view. A successful reply refills
 * the injected list in place and notifies the injected adapter. The request is retried with the
 * configured count and delay, runs on an IO thread, is delivered on the main thread and is bound
 * to the view's lifecycle.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ProjectGroupList2;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.AwaitReceivingContract;
import com.zenmetro.magicwork.mvp.ui.activity.AwaitReceivingActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AwaitReceivingPresenter extends BasePresenter<AwaitReceivingContract.Model, AwaitReceivingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Notified after each successful refill of mData. Both are nulled in onDestroy, so a reply
     * must not reach onNext after that.
     */
    AwaitReceivingActivity.OrderReceivingAdapter mAdapter;
    List<ProjectGroupList2> mData;

    @Inject
    public AwaitReceivingPresenter(AwaitReceivingContract.Model model, AwaitReceivingContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager
            , AwaitReceivingActivity.OrderReceivingAdapter adapter
            , List<ProjectGroupList2> data) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mAdapter = adapter;
        this.mData = data;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.mData = null;
    }

    /**
     * Fetches the project groups for jobId. The swipe indicator is shown at subscription and
     * hidden in doFinally whatever the outcome.
     */
    public void getProjectGroupByWork(String jobId) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("jobId", jobId);
        mModel.getProjectGroupByWork(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showSwipeLoading())
                .doFinally(() -> mRootView.hideSwipeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectGroupList2>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<ProjectGroupList2>> data) {
                        if (data.isSuccess()) {
                            // Clearing before adding makes the list hold exactly the latest result
                            // instead of growing across refreshes. The adapter is notified only
                            // after both steps, so it sees the new contents as one change.
                            mData.clear();
                            mData.addAll(data.getResult());
                            mAdapter.notifyDataSetChanged();
                            // An empty successful result shows the empty state and passes "0" to
                            // order_count. Otherwise the result size is passed, so three groups
                            // give a count of 3.
                            if (mData.size() == 0) {
                                mRootView.showEmpty();
                                mRootView.setOrderNum(mRootView.getActivity().getString(R.string.order_count, "0"));//计算未接订单数量
                            } else {
                                mRootView.setOrderNum(mRootView.getActivity().getString(R.string.order_count, data.getResult().size()));//计算未接订单数量
                            }
                        } else {
                            // On a failed reply the list and adapter are left untouched, while the
                            // view still shows the empty state and a zero count.
                            mRootView.showEmpty();
                            mRootView.setOrderNum(mRootView.getActivity().getString(R.string.order_count, "0"));//计算未接订单数量
                        }
                    }
                });
    }

}
