/*
 * Serves an invite-friends screen with two requests. getInviteResult loads the user's invite data
 * with retries. setInviteCode reads a code from the view and sends it as referrerMobile, without
 * retries. Both run on an io thread, show loading from subscribe to end, deliver on the main
 * thread and are bound to the view's lifecycle, with stream errors sent to the shared
 * RxErrorHandler. On success each calls a view method; on failure each shows the server message.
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
import com.zenmetro.magicwork.common.data.entity.InviteResult;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.InviteFriendContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Backs the invite friends screen: my invite code and counts with the share info, and binding the
 * inviter's code the user typed.
 */
@ActivityScope
public class InviteFriendPresenter extends BasePresenter<InviteFriendContract.Model, InviteFriendContract.View> {
    /**
     * Shared by both subscribers so that stream errors from either request go to the
     * RxErrorHandler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InviteFriendPresenter(InviteFriendContract.Model model, InviteFriendContract.View rootView, RxErrorHandler handler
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
     * 获取邀请信息
     */
    public void getInviteResult() {
        // Only the common parameters are sent; the view supplies nothing for this request.
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.getInviteResult(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<InviteResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<InviteResult> value) {
                        // A success with a null result is treated like a failure, so it shows the
                        // server message instead of calling getResultSuccess.
                        if (value.isSuccess() && value.getResult() != null)
                            mRootView.getResultSuccess(value.getResult());
                        else
                            mRootView.showMessage(value.getMessage());
                    }
                });
    }

    /**
     * 绑定邀请人：输入的邀请码（邀请人的手机号）
     */
    public void setInviteCode() {
        // The code is read from the view once, before the request, and the same value is later
        // passed to bindInviteCodeSuccess, so edits made while the request runs do not change what
        // is reported.
        String code = mRootView.getInputInviteCode();
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("referrerMobile", code);
        // There is no retryWhen on this chain, so a failed bind is sent only once.
        mModel.setInviteCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        // The server message is shown for both outcomes and, on success, before
                        // bindInviteCodeSuccess.
                        mRootView.showMessage(value.getMessage());
                        if (value.isSuccess())
                            mRootView.bindInviteCodeSuccess(code);
                    }
                });
    }
}
