/*
 * Loads pages of integral-detail records for its screen. getIntegralDetailList asks the view for
 * the current page number, sends it with a fixed page size, and hands the returned list or the
 * server's message back to the view. The request runs on the IO scheduler with retries, the loader
 * is shown while it runs, and the subscription ends with the view's lifecycle.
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
import com.zenmetro.magicwork.common.data.entity.IntegralDetail;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.MyIntegrationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyIntegrationPresenter extends BasePresenter<MyIntegrationContract.Model, MyIntegrationContract.View> {
    /**
     * Passed to the subscriber, so errors that outlast the retries are handled there rather than
     * in onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyIntegrationPresenter(MyIntegrationContract.Model model, MyIntegrationContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected references only after the base teardown, so the presenter holds none of
     * them once the screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取积分明细列表
     */
    public void getIntegralDetailList() {
        HashMap<String, String> params = RequestHelper.getParams();
        // The page size is fixed at 20, and the page is read from the view as a string at this
        // moment. The view must therefore move its page number before calling to get the next
        // page; for example, getPageNum() returning "3" sends page "3" with size "20".
        params.put("size", "20");
        params.put("page", mRootView.getPageNum());
        mModel.getIntegralDetailList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<IntegralDetail>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<IntegralDetail>> bean) {
                        // On success the list goes to getListSuccess; otherwise the server's
                        // message is shown and the list handler is skipped.
                        if (bean.isSuccess()) {
                            mRootView.getListSuccess(bean.getResult());
                        } else {
                            mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }
}
