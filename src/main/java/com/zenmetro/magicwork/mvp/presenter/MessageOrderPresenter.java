/*
 * Presenter for the order message list. It appends paged results into an injected list and tells
 * an injected adapter which rows changed. getUsersMessageList either restarts at page 1 (isFirst)
 * or asks for the next page, and shows swipe or load-more progress to match. On a successful reply
 * it advances pageNumber, replaces or extends mDatas, and tells the adapter whether more pages
 * remain. setMsgHadRead sends the same type "1" in a separate request, with no progress UI, and
 * ignores the reply. Both streams are bound to the view's lifecycle.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.global.Constants;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MessageOrder;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.MessageOrderContract;
import com.zenmetro.magicwork.mvp.ui.adapter.MessageOrderAdapter;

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
public class MessageOrderPresenter extends BasePresenter<MessageOrderContract.Model, MessageOrderContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Rows shown through mAdapter. A first load clears it and later pages append to it. Its
     * indexes are used as adapter positions in the notify calls.
     */
    List<MessageOrder> mDatas;
    MessageOrderAdapter mAdapter;

    /**
     * Next page to request, counting from 1. A first load resets it to 1, and only a successful
     * reply advances it, so a failed or unsuccessful request asks for the same page again next
     * time.
     */
    private int pageNumber = 1;                 // 页数
    /**
     * Size of mDatas just before the latest page was appended; it is the start position given to
     * notifyItemRangeInserted.
     */
    private int preEndIndex;                                //上一次结束的位置


    @Inject
    public MessageOrderPresenter(MessageOrderContract.Model model, MessageOrderContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager
            , List<MessageOrder> mDatas
            , MessageOrderAdapter mAdapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mDatas = mDatas;
        this.mAdapter = mAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /***************************************************************************
     * 1.预约订单消息
     ************************************************************************* */
    public void getUsersMessageList(final boolean isFirst, String staffId) {
        HashMap<String, String> params = RequestHelper.getParams();
        // A first load resets paging before the page key is written, so a refresh after three
        // loaded pages asks for page 1 again rather than page 4.
        if (isFirst) {
            pageNumber = 1;
        }
        params.put("page", pageNumber + "");
        params.put("size", String.valueOf(Constants.PAGE_SIZE));
        params.put("type", "1");
        // retryWhen is above doOnSubscribe, so progress is shown once no matter how many retries
        // run. subscribeOn(mainThread) sits below doOnSubscribe, so the subscription and the
        // progress callbacks run on the main thread.
        mModel.getUsersMessageList(params)
                //2.是否失败重新处理
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                    //5.显示对话框
                    if (isFirst) {
                        mRootView.showSwipeLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                //6.网络请求后设置操作，主线程取消显示对话框
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Closes whichever indicator doOnSubscribe opened, whether the stream ends in
                    // success, error or disposal.
                    if (isFirst) {
                        mRootView.hideSwipeLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                //8.接收服务器返回数据
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<MessageOrder>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<MessageOrder>> baseJson) {
                        //10.请求数据操作
                        if (!baseJson.isSuccess()) {
                            // An unsuccessful reply leaves pageNumber, mDatas and the adapter
                            // untouched; only the progress indicator is closed, by doFinally.
                            return;
                        }
                        // Advanced before the rows are applied. For example, page 1 succeeds,
                        // pageNumber becomes 2, and the next load-more asks for page 2.
                        pageNumber++;
                        if (isFirst) {
                            mDatas.clear();
                            // On a first load with no rows the view is told it is empty. The steps
                            // below still run, so the adapter is refreshed with the cleared list
                            // and load-more is ended.
                            if (baseJson.getResult()==null||baseJson.getResult().size()==0){
                                mRootView.setEmpty();
                            }
                        }
                        // With 10 rows already in mDatas, the new rows are announced starting at
                        // position 10.
                        preEndIndex = mDatas.size();
                        // A null result is treated as zero rows, so addAll and the size checks
                        // below need no null check.
                        ArrayList<MessageOrder> result = baseJson.getResult() != null ? baseJson.getResult() : new ArrayList<>();
                        mDatas.addAll(result);
                        if (isFirst) {
                            // A first load replaced the whole list, so it needs a full refresh; a
                            // later page only inserts a range after the old end.
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.notifyItemRangeInserted(preEndIndex, result.size());
                        }
                        // A page shorter than the requested size ends load-more, and a full page
                        // keeps it open.
                        if (result.size()<Constants.PAGE_SIZE) {
                            mAdapter.loadMoreEnd(isFirst);
                        }else{
                            mAdapter.loadMoreComplete();
                        }
                    }
                });

    }

    /***************************************************************************
     * 2.将消息设置成已读
     ************************************************************************* */
    public void setMsgHadRead() {
        // Marks type "1" messages as read. There is no progress UI, and on failure the reply does
        // nothing beyond reaching the error handler.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("type", "1");
        mModel.setMsgHadRead(params)
                //2.是否失败重新处理
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                //3.子线程处理 Schedulers.io
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                //8.接收服务器返回数据
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        //10.请求数据操作
                        if (!baseJson.isSuccess()) {
                            return;
                        }

                    }
                });

    }

}
