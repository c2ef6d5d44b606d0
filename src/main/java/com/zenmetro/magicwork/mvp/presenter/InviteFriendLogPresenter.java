/*
 * Loads one page of the invitation log. getInviteListResult adds the requested page number to the
 * common parameters and calls the model on an io thread, with retries as set in
 * GlobalConfiguration. Results are delivered on the main thread while the view shows loading. A
 * successful response passes its list to getListSuccess, and any other response shows the server
 * message. No paging state is kept here, so the view chooses each page to ask for.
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
import com.zenmetro.magicwork.common.data.entity.InviteLogParent;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.InviteFriendLogContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Backs the invitation log: the people I invited, a page at a time.
 */
@ActivityScope
public class InviteFriendLogPresenter extends BasePresenter<InviteFriendLogContract.Model, InviteFriendLogContract.View> {
    /**
     * Given to the list subscriber so that stream errors go to the shared RxErrorHandler rather
     * than onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InviteFriendLogPresenter(InviteFriendLogContract.Model model, InviteFriendLogContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base cleanup so they are not held past the
        // activity's end.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取邀请记录（pageNum 从 1 起）
     */
    public void getInviteListResult(String pageNum) {
        // pageNum is sent as the string it was given; this presenter neither checks nor counts
        // pages.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("pageNum", pageNum);
        // Retries resubscribe the model call while loading stays shown; doFinally hides it once,
        // after the last attempt or on lifecycle disposal.
        mModel.getInviteListResult(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<InviteLogParent>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<InviteLogParent>> value) {
                        // The list is passed on without a null or empty check, so an empty page
                        // still counts as success and reaches getListSuccess.
                        if (value.isSuccess())
                            mRootView.getListSuccess(value.getResult());
                        else
                            mRootView.showMessage(value.getMessage());
                    }
                });
    }
}
