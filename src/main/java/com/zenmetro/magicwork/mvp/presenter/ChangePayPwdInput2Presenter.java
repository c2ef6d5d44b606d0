/*
 * Handles the confirm step of a new pay password. The view supplies both the earlier entry and the
 * re-entry, and the hashed password is posted through the model only when the two match. The
 * request uses the same pipeline as the other presenters: delayed retry, io subscription,
 * main-thread delivery, the loading indicator and lifecycle-bound disposal. A reply with isSuccess
 * false becomes a message, and exceptions go to RxErrorHandler.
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
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.ChangePayPwdInput2Contract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 修改支付密码第二步：确认密码与第一次一致后提交（MD5）
 */
@ActivityScope
public class ChangePayPwdInput2Presenter extends BasePresenter<ChangePayPwdInput2Contract.Model, ChangePayPwdInput2Contract.View> {
    /**
     * Injected dependencies, released in onDestroy; mErrorHandler feeds the subscriber in
     * updatePayPassword.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangePayPwdInput2Presenter(ChangePayPwdInput2Contract.Model model, ChangePayPwdInput2Contract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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

    public void updatePayPassword() {
        // The two entries are compared as strings with equals, so 1234 against 1243 fails and
        // nothing is sent; on a mismatch the view shows a notice and compareDefult is called
        // before returning.
        if (!mRootView.getPayPwd().equals(mRootView.getFirstPwd())) {
            mRootView.showMessage("2次输入的密码不一致");
            mRootView.compareDefult();
            return;
        }
        HashMap<String, String> params = RequestHelper.getParams();
        // Only the password key is added to the base params, so no verification code goes with
        // this request; the hash comes from the view.
        params.put("password", mRootView.getMD5Password());
        mModel.updatePayPassword(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            // On success the view's updateSuccess decides what follows; on failure
                            // only the server's message is shown.
                            mRootView.updateSuccess();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }
}
