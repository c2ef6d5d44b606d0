/*
 * Loads one withdrawal record for the withdraw detail screen: getWithdrawDetail reads the record
 * id from the view, asks the model for it off the main thread, and hands either the result or the
 * server's message back to the view. The injected error handler is given to the subscriber, and
 * onDestroy drops every injected reference after the base cleanup.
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
import com.zenmetro.magicwork.common.data.entity.WithdrawDetail;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.WithdrawDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WithdrawDetailPresenter extends BasePresenter<WithdrawDetailContract.Model, WithdrawDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this within the activity scope; the model and view go to BasePresenter and the
     * rest are kept in fields until onDestroy clears them.
     */
    @Inject
    public WithdrawDetailPresenter(WithdrawDetailContract.Model model, WithdrawDetailContract.View rootView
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
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Failed requests are retried up to REQUEST_RETRY_COUNT times with REQUEST_RETRY_DELAY between
     * tries. The loading indicator shows on subscribe and hides on success, error or disposal, and
     * the subscription is disposed with the view's lifecycle.
     */
    public void getWithdrawDetail() {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", mRootView.getId());
        mModel.getWithdrawDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WithdrawDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WithdrawDetail> detail) {
                        // A response that arrives but is not a success is shown as its message.
                        // Transport errors never reach onNext; they go to the RxErrorHandler
                        // instead.
                        if (detail.isSuccess()) {
                            mRootView.getWithdrawDetailSuccess(detail.getResult());
                        } else {
                            mRootView.showMessage(detail.getMessage());
                        }
                    }
                });
    }
}
