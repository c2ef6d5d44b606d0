/*
 * Loads a project's record list into an injected adapter and fetches a single appeal for display
 * in a popup. Both requests follow the same pipeline: common parameters plus their own keys go to
 * the model, and failures are retried with the global count and delay. The swipe indicator is
 * shown for the request's lifetime, and the chain is tied to the view's lifecycle. Results reach
 * the view on the main thread, and unsuccessful responses only surface the server message.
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
import com.zenmetro.magicwork.common.data.entity.QueryAppeal;
import com.zenmetro.magicwork.common.data.entity.Record;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.OrderRecordsContract;
import com.zenmetro.magicwork.mvp.ui.adapter.RecordsAdapter;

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
public class OrderRecordsPresenter extends BasePresenter<OrderRecordsContract.Model, OrderRecordsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private RecordsAdapter mAdapter;
    private List<Record> mData;

    @Inject
    public OrderRecordsPresenter(OrderRecordsContract.Model model, OrderRecordsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager
            ,List<Record> data, RecordsAdapter adapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mAdapter = adapter;
        this.mData = data;
    }

    /**
     * Clears held references after the base teardown, so the presenter no longer reaches the
     * adapter, list or application.
     */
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
     * Asks for page 1 with a size of 999999 so the full record set for the id arrives in one
     * response. The type is fixed at 2.
     */
    public void getProjectRecordsById(String id){
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        params.put("page","1");
        params.put("size","999999");
        params.put("type","2");
        // Network work runs on the io scheduler. The last observeOn in the chain decides where
        // onNext runs, which is the main thread, where the adapter and view are touched.
        // doOnSubscribe and doFinally pair the swipe indicator so it hides on success, error or
        // disposal.
        mModel.getProjectRecordsById(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showSwipeLoading())
                .doFinally(() -> mRootView.hideSwipeLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<Record>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<Record>> pager) {
                        if (pager.isSuccess()){
                            // setNewData replaces the adapter's contents with the result. The size
                            // check then reads the adapter, so an empty result triggers the empty
                            // view.
                            mAdapter.setNewData(pager.getResult());
                            if (mAdapter.getData().size()==0)
                                mRootView.showEmpty(mAdapter);
                        }else{
                            mRootView.showMessage(pager.getMessage());
                        }
                    }
                });
    }


    /**
     * Looks up one appeal by appealId and passes the result to the view's popup; no list or
     * adapter is touched.
     */
    public void queryAppealById(String appealId) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("appealId", appealId);
        mModel.queryAppealById(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showSwipeLoading())
                .doFinally(() -> mRootView.hideSwipeLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryAppeal>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<QueryAppeal> pager) {
                        if (pager.isSuccess()){
                            mRootView.showPop(pager.getResult());
                        }else{
                            mRootView.showMessage(pager.getMessage());
                        }
                    }
                });
    }
}
