/*
 * Loads the work-history list for its screen. getWorkHistoryList builds base parameters, asks the
 * model for the list, and hands either the list or the server's message to the view, with the
 * loader shown for the life of the request. Retries, work on the IO scheduler, delivery on the
 * main thread and disposal with the view's lifecycle all come from the one Rx chain.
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
import com.zenmetro.magicwork.common.data.entity.MyExperienceList;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.MyExperienceListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyExperienceListPresenter extends BasePresenter<MyExperienceListContract.Model,MyExperienceListContract.View> {

    /**
     * Given to the subscriber, so errors left after the retries are handled centrally instead of
     * in onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyExperienceListPresenter(MyExperienceListContract.Model model, MyExperienceListContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the injected references only after the base teardown has run, so nothing is held once
     * the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    // 获取工作经历列表
    public void getWorkHistoryList() {
        HashMap<String, String> params = RequestHelper.getParams();
        // No extra fields are added, so the request carries exactly what RequestHelper.getParams()
        // returns. The loader is shown once per call even if retryWhen resubscribes upstream.
        mModel.getWorkHistoryList(params)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<MyExperienceList>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<MyExperienceList>> bean) {
                        // A false isSuccess() means the server answered but refused, so its
                        // message is shown and getListSuccess is not called.
                        if(bean.isSuccess()){
                            mRootView.getListSuccess(bean.getResult());
                        }else{
                            mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }

}
