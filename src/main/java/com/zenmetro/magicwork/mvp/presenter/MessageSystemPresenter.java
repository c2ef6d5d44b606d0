/*
 * Loads the system-message list page by page into an injected list and adapter, and tells the
 * server the messages have been read. The pageNumber field carries the next page to ask for
 * between calls. A first load resets it and rebuilds the list, while later loads append and notify
 * only the inserted range. Both requests send type "2".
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
import com.zenmetro.magicwork.common.data.entity.MessageSystem;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.MessageSystemContract;
import com.zenmetro.magicwork.mvp.ui.adapter.MessageSystemAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 系统消息：分页列表（msg/uMessList，type 2）和设为已读
 */
@ActivityScope
public class MessageSystemPresenter extends BasePresenter<MessageSystemContract.Model, MessageSystemContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * These are written only inside getSystemMessageList. Adapter positions passed in
     * notifications are indices into mDatas.
     */
    List<MessageSystem> mDatas;
    MessageSystemAdapter mAdapter;

    /**
     * Holds the next page to request. It starts at 1 and moves forward only after a successful
     * reply.
     */
    private int pageNumber = 1;                 // 页数

    @Inject
    public MessageSystemPresenter(MessageSystemContract.Model model, MessageSystemContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager
            , List<MessageSystem> mDatas
            , MessageSystemAdapter mAdapter) {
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

    /**
     * 系统消息列表，isFirst 时从第一页重新加载
     */
    public void getSystemMessageList(final boolean isFirst) {
        HashMap<String, String> params = RequestHelper.getParams();
        if (isFirst) {
            // A refresh always restarts at page 1, whatever earlier load-more calls advanced the
            // counter to.
            pageNumber = 1;
        }
        params.put("page", pageNumber + "");
        params.put("size", String.valueOf(Constants.PAGE_SIZE));
        params.put("type", "2");
        mModel.getSystemMessageList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isFirst) {
                        mRootView.showSwipeLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Hides whichever indicator doOnSubscribe started, using the same isFirst
                    // flag, on success, error or disposal.
                    if (isFirst) {
                        mRootView.hideSwipeLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<MessageSystem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<MessageSystem>> baseJson) {
                        // An unsuccessful reply leaves pageNumber and the list unchanged, so the
                        // next load asks for the same page again.
                        if (!baseJson.isSuccess()) {
                            return;
                        }
                        // Example, if Constants.PAGE_SIZE is 10: a refresh asks for page 1 and on
                        // success sets the counter to 2. A following load-more asks for page 2.
                        pageNumber++;
                        if (isFirst) {
                            mDatas.clear();
                            // Only a first load can mark the screen empty. A null result is
                            // treated like an empty list here and again when appending.
                            if (baseJson.getResult() == null || baseJson.getResult().size() == 0) {
                                mRootView.setEmpty();
                            }
                        }
                        // The insert position is taken after any clear, so for a refresh it is 0.
                        // For a second page after ten items it is 10.
                        int start = mDatas.size();
                        ArrayList<MessageSystem> result = baseJson.getResult() != null ? baseJson.getResult() : new ArrayList<>();
                        mDatas.addAll(result);
                        if (isFirst) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Example, if Constants.PAGE_SIZE is 10: page 2 returning 3 items
                            // calls notifyItemRangeInserted(10, 3) and leaves 13 items in mDatas.
                            mAdapter.notifyItemRangeInserted(start, result.size());
                        }
                        // A page shorter than Constants.PAGE_SIZE means no more pages, so
                        // load-more is ended. A full page keeps load-more available. loadMoreEnd
                        // receives true only for a first page.
                        if (result.size() < Constants.PAGE_SIZE) {
                            mAdapter.loadMoreEnd(isFirst);
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * 系统消息设为已读
     */
    public void setMsgHadRead() {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("type", "2");
        // Fire-and-forget: no loading indicator is shown and the reply is ignored, while transport
        // errors go to the RxErrorHandler.
        mModel.setMsgHadRead(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                    }
                });
    }
}
