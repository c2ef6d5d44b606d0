/*
 * Presenter for a paged message list screen. getMsgList builds a request from the RequestHelper
 * parameters plus the caller's type, a fixed size of 20 and the caller's page, runs it through the
 * model with retries, and hands the rows to the view with a success or failure flag from
 * ShowListView. setHadRead sends one message id to the model and ignores the reply. Both requests
 * show the view's loading state while they run and hide it when the stream ends. Both are bound to
 * the view's lifecycle. The presenter keeps no paging state, so the caller tracks which page to
 * ask for.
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
import com.zenmetro.magicwork.common.data.entity.MsgItemInvite;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.MessageListShowContract;
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MessageListShowPresenter extends BasePresenter<MessageListShowContract.Model, MessageListShowContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber so request errors are reported through the injected
     * RxErrorHandler; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MessageListShowPresenter(MessageListShowContract.Model model, MessageListShowContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so this presenter
        // no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /***************************************************************************
     * 1.获取消息列表
     ************************************************************************* */
    public void getMsgList(String pageIndex, String type) {
        // Starts from the map returned by RequestHelper.getParams() and adds this request's keys;
        // put replaces any key of the same name already in that map.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("type", type);
        params.put("size", "20");
        params.put("page", pageIndex);
        // retryWhen sits directly above the model call, so a failed request is resubscribed up to
        // REQUEST_RETRY_COUNT times with REQUEST_RETRY_DELAY between tries, while doOnSubscribe
        // below fires only once and a single loading dialog covers every retry. doOnSubscribe is
        // downstream of observeOn, which does not move subscription, so showLoading runs on the
        // thread that called getMsgList.
        mModel.getMsgList(params)
                //2.是否失败重新处理
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                //3.子线程处理 Schedulers.io
                .subscribeOn(Schedulers.io())
                //4.网络请求前设置操作，主线程显示对话框
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    //5.显示对话框
                    mRootView.showLoading();
                })
                //7.无论成功或失败，销毁对话框
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                //9.观察者订阅操作
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<MsgItemInvite>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<MsgItemInvite>> baseJson) {
                        //10.请求数据操作
                        if (!baseJson.isSuccess()) {
                            // An unsuccessful reply shows its message and still calls
                            // getMsgListSuccess with the fail flag, passing the reply's result as
                            // it came.
                            mRootView.showMessage(baseJson.getMessage());
                            mRootView.getMsgListSuccess(baseJson.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                            return;
                        }
                        // On success a null result is replaced by an empty list, so the view
                        // always gets a non-null list with the success flag, and an empty page
                        // still counts as a successful load.
                        if (baseJson.getResult() != null) {
                            mRootView.getMsgListSuccess(baseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }else{
                            mRootView.getMsgListSuccess(new ArrayList<MsgItemInvite>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError reports the error through the RxErrorHandler first; the
                        // view then gets an empty list with the fail flag, once all retries have
                        // run out.
                        super.onError(t);
                        mRootView.getMsgListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }
    /***************************************************************************
     * 1.将消息设置成已读
     ************************************************************************* */
    public void setHadRead( String msgId) {

        // Only the message id is added to the shared parameters; the reply is ignored, and
        // failures reach only the error handler.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", msgId);
        mModel.setHadRead(params)
                //2.是否失败重新处理
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                //3.子线程处理 Schedulers.io
                .subscribeOn(Schedulers.io())
                //4.网络请求前设置操作，主线程显示对话框
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    //5.显示对话框
                    mRootView.showLoading();
                })
                //7.无论成功或失败，销毁对话框
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                //9.观察者订阅操作
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        //无需处理返回结果
                    }
                });
    }

}
