/*
 * Presenter for a message overview screen. promptGetList loads a MsgInfoShow summary and hands it
 * to the view. usersMAllRead marks everything as read and then reloads that summary. setHadRead
 * marks one message type as read and then asks the view to open that type. Every request runs
 * through the model with retries, delivers on the main thread and is bound to the view's
 * lifecycle. Errors go to the injected RxErrorHandler, and unsuccessful replies change nothing in
 * the view. Only promptGetList touches the loading state.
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
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MsgInfoShow;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.MessageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView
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
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /***************************************************************************
     * 1.获取提示方信息
     ************************************************************************* */
    public void promptGetList(final boolean isFirst) {
        // Sends only the RequestHelper parameters; isFirst decides whether the loading dialog is
        // shown.
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.promptGetList(params)
                //2.是否失败重新处理
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                //3.子线程处理 Schedulers.io
                .subscribeOn(Schedulers.io())
                //4.网络请求前设置操作，主线程显示对话框
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    //5.显示对话框
                    if (isFirst) {
                        // Only a first load shows the dialog, so the reload started by
                        // usersMAllRead runs without it; hideLoading below still runs when the
                        // stream ends in either case.
                        mRootView.showLoading();
                    }
                })
                //7.无论成功或失败，销毁对话框
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                //9.观察者订阅操作
                .subscribe(new ErrorHandleSubscriber<BaseJson<MsgInfoShow>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MsgInfoShow> baseJson) {
                        //10.请求数据操作
                        if (baseJson.isSuccess()) {
                            // The summary reaches the view only on success; an unsuccessful reply
                            // leaves the view as it was.
                            mRootView.getPromptListSuccess(baseJson.getResult());
                        }
                    }
                });
    }
    /***************************************************************************
     * 2.用户一键消除未读数据
     ************************************************************************* */
    public void usersMAllRead() {
        // No extra keys are added; the request carries only the shared parameters.
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.usersMAllRead(params)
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
                        if (baseJson.isSuccess()) {
                           // Once everything is marked read, the summary is fetched again with
                           // isFirst false, so it refreshes without a loading dialog.
                           promptGetList(false);

                        }
                    }
                });
    }

    /***************************************************************************
     * 2.设置某条消息为已读状态
     ************************************************************************* */
    public void setHadRead(String type, String title) {
        // TextUtils.isEmpty is true for both null and "", so without a type no request is sent and
        // no navigation happens.
        if (TextUtils.isEmpty(type)){
            return;
        }

        HashMap<String, String> params = RequestHelper.getParams();
        params.put("type", type);
        mModel.setHadRead(params)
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
                        if (baseJson.isSuccess()) {
                            // Navigation waits for a successful reply, so a failed mark-read does
                            // not open the type. title is only passed through to the view.
                            mRootView.goTypeMsg(type, title);
                        }
                    }
                });

    }

}
