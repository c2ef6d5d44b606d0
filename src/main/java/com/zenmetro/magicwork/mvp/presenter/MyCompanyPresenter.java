/*
 * Drives the company screen: each public method takes base request parameters from RequestHelper,
 * adds any fields of its own, asks the model for an observable and routes the response back to the
 * view. All three requests share one pipeline. It retries on error, does the work on the IO
 * scheduler and delivers on the main thread. It shows the loader on subscribe, hides it at the end
 * and disposes with the view's lifecycle. A response whose isSuccess() is false is shown as a
 * message, while errors left after the retries go to the injected RxErrorHandler instead.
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
import com.zenmetro.magicwork.common.data.entity.MyCompanyInfo;
import com.zenmetro.magicwork.common.data.entity.MyCompanyPraises;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.MyCompanyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyCompanyPresenter extends BasePresenter<MyCompanyContract.Model, MyCompanyContract.View> {
    /**
     * Shared error handler given to every subscriber below, so errors that outlast the retries are
     * handled there and never reach onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyCompanyPresenter(MyCompanyContract.Model model,  MyCompanyContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, and only then are the injected references dropped, so the
     * presenter keeps none of them after the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initData() {
        HashMap<String, String> params = RequestHelper.getParams();
        // retryWhen sits above doOnSubscribe, so a retry resubscribes upstream only and the loader
        // is shown once per call, not once per attempt. doOnSubscribe runs on the calling thread,
        // because subscribeOn does not move the subscribe signal for operators below it.
        mModel.getCompanyInfo(params)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<MyCompanyInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MyCompanyInfo> bean) {
                        // isSuccess() separates a server-side refusal, shown through showMessage,
                        // from a usable result; a request that fails outright never reaches this
                        // point.
                        if (bean.isSuccess()) {
                            mRootView.showPersonalInfo(bean.getResult());
                        } else {
                            mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Requests one page of praise records for the given id and role. The numbers become strings,
     * so pageNum 2 and pageSize 10 go out as page "2" and size "10". The status value is fixed and
     * not set by callers. isRefresh is never sent; it is only handed back to the view with the
     * result, so the view can tell which load the page belongs to.
     */
    public void getPraiseInfo(boolean isRefresh, int pageNum, int pageSize, String id, String role) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        params.put("role", role);
        params.put("status", "3");
        params.put("page", "" + pageNum);
        params.put("size", "" + pageSize);
        mModel.getPraiseInfo(params)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<MyCompanyPraises>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MyCompanyPraises> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showPersonalPraiseInfo(bean.getResult(), isRefresh);
                        } else {
                            mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the leave request with base parameters only. The body is read as a raw BaseJson, so
     * only the success flag and the message are used, and success triggers applyOutCompanySuccess.
     */
    public void applyOutCompany() {
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.applyOutCompany(params)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson bean) {
                        if (bean.isSuccess()) {
                            mRootView.applyOutCompanySuccess();
                        } else {
                            mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }
}
