/*
 * Drives a paged list of pending orders for a fragment and records agreement to a protocol.
 * getWorkmenProjectGroupPendingROrderList sends page and size to the model and appends each
 * returned page into mDatas, which the injected adapter is notified about. On a refresh it also
 * rebuilds the adapter's header views from the job and count in the response. pageNumber carries
 * the next page between calls, so a load-more continues from the last successful refresh or load.
 * agreeProtocol posts the agreement and, on success, updates the stored login flag and tells the
 * view.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.global.Constants;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.OrderList;
import com.zenmetro.magicwork.common.data.entity.OrderReceiving;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.common.utils.AppKits;
import com.zenmetro.magicwork.mvp.contract.OrderReceivingContract;
import com.zenmetro.magicwork.mvp.ui.adapter.OrderReceivingAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class OrderReceivingPresenter extends BasePresenter<OrderReceivingContract.Model, OrderReceivingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private OrderReceivingAdapter mAdapter;
    private List<OrderList> mDatas;

    /**
     * Next page to request. It starts at 1, is reset on refresh and advances only after a
     * successful response, so a failed load-more asks for the same page again.
     */
    private int pageNumber = 1;
    /**
     * Adapter position from which newly appended rows are reported during a load-more.
     */
    private int preEndIndex;
    @Inject
    public OrderReceivingPresenter(OrderReceivingContract.Model model, OrderReceivingContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager
            , OrderReceivingAdapter adapter,List<OrderList> datas) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mAdapter = adapter;
        this.mDatas = datas;
    }

    /**
     * Drops held references after the base teardown, so the adapter, list and application are no
     * longer reachable through this presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.mDatas = null;
    }
    /**
     * pullToRefresh chooses between restarting from page 1 with a cleared list and appending the
     * next page. It also picks which loading indicator is shown and hidden.
     */
    public void getWorkmenProjectGroupPendingROrderList(boolean pullToRefresh){
        if (pullToRefresh) pageNumber = 1;
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("page",""+pageNumber);
        params.put("size",String.valueOf(Constants.PAGE_SIZE));
        // Failed requests are retried with the global retry count and delay before reaching the
        // error handler. The chain is bound to the view's lifecycle, and doFinally hides the
        // indicator on completion, error or disposal.
        mModel.getWorkmenProjectGroupPendingROrderList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh)
                        mRootView.showSwipeLoading();
                    else
                        mRootView.startLoadMore();
                })
                .doFinally(()->{
                    if (pullToRefresh)
                        mRootView.hideSwipeLoading();
                    else
                        mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderReceiving>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderReceiving> json) {
                        // A failed response only shows its message; the page counter, list and
                        // adapter stay untouched.
                        if (!json.isSuccess()){
                            Toast.makeText(mApplication, json.getMessage(),Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ArrayList<OrderList> list = json.getResult()==null?null:json.getResult().getList();
                        // Advances even when the page comes back empty, so the next load-more asks
                        // for the following page.
                        pageNumber++;
                        if (pullToRefresh){
                            mDatas.clear();
                            // Because && binds tighter than ||, the view is marked empty when
                            // there is no result at all, or when there is no job and no orders. A
                            // result with a job but zero orders is not marked empty.
                            if (json.getResult()==null||json.getResult().getJob()==null&&(list==null||list.size()==0)){
                                mRootView.setEmpty();
                            }
                        }
                        // Recorded before appending. With 20 items already held it is 21, and the
                        // new rows are reported as inserted from position 21 onward.
                        preEndIndex = mDatas.size()+1;
                        // A missing list is treated as an empty page, so addAll and the size check
                        // below never see null.
                        if (list == null)
                            list = new ArrayList<>();
                        mDatas.addAll(list);
                        if (pullToRefresh)
                            mAdapter.notifyDataSetChanged();
                        else
                            mAdapter.notifyItemRangeInserted(preEndIndex,list.size());

                        // A page shorter than the requested size means there is no further
                        // page. loadMoreEnd receives the refresh flag.
                        if (list.size()<Constants.PAGE_SIZE)
                            mAdapter.loadMoreEnd(pullToRefresh);
                        else
                            mAdapter.loadMoreComplete();
                        // Headers are rebuilt only on refresh. Removing them first keeps repeated
                        // refreshes from stacking copies.
                        if (pullToRefresh){
                            mAdapter.removeAllHeaderView();
                            // Without a result nothing more is shown; the empty state was already
                            // set above.
                            if (json.getResult()==null) return;
                            boolean isHeader =false;
                            // The job header is added only when the response has a job and the
                            // view reports job searching. isHeader carries this to setOrderCount.
                            if (json.getResult().getJob()!=null&&mRootView.getIsJobSearching()){
                                isHeader = true;
                                View headerMyRelease = ArmsUtils.inflate(mApplication,R.layout.header_my_release);
                                TextView tvDate = headerMyRelease.findViewById(R.id.tv_date);
                                tvDate.setText(mRootView.getActivity().getString(R.string.order_release_time_limit, AppKits.Date.getYmdDot(json.getResult().getJob().getBeginDate()),AppKits.Date.getYmdDot(json.getResult().getJob().getEndDate())));
                                TextView tvDistance = headerMyRelease.findViewById(R.id.tv_distance);
                                tvDistance.setText(json.getResult().getJob().getRange());
                                TextView tvAddress = headerMyRelease.findViewById(R.id.tv_address);
                                tvAddress.setText(json.getResult().getJob().getAddress());
                                // The listener reads the job id from the captured response at
                                // click time.
                                headerMyRelease.setOnClickListener(view -> mRootView.toAwaitReceiving(json.getResult().getJob().getJobId()));
                                mAdapter.addHeaderView(headerMyRelease);
                            }
                            // The count header is added after the job header, so it comes after it
                            // when both exist.
                            View headerNum = ArmsUtils.inflate(mApplication,R.layout.header_num);
                            TextView numTv = headerNum.findViewById(R.id.tv_order_num);
                            numTv.setText(mRootView.getActivity().getString(R.string.order_num,json.getResult().getCount()));
                            mRootView.setOrderCount(json.getResult().getCount(),isHeader);
                            mAdapter.addHeaderView(headerNum);
                        }

                    }
                });

    }

    /**
     * Sends only the common request parameters. On success it saves the agreed flag as 1 before
     * notifying the view and showing a fixed success message; otherwise it shows the server's
     * message.
     */
    public void agreeProtocol(){
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.agreeProtocol(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(()->{
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> json) {
                        if (json.isSuccess()){
                            LoginHelper.updateIsAgreedProtocol(1);
                            mRootView.agreeProtocolSuccess();
                            mRootView.showMessage("操作成功");
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
