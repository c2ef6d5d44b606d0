/*
 * Loads a list of work types and deletes one work type by its id, passing each server reply on to
 * the view. Both methods build parameters with RequestHelper, retry failed calls, run the request
 * on the io scheduler, show a loading indicator while the chain is live, bind the chain to the
 * view's lifecycle, and route stream errors to the injected RxErrorHandler. The delete subscriber
 * holds on to the MyWorkType it was given, so the view is told exactly which object was removed.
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
import com.zenmetro.magicwork.common.data.entity.MyWorkType;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.MyWorkTypeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyWorkTypePresenter extends BasePresenter<MyWorkTypeContract.Model, MyWorkTypeContract.View> {
    /**
     * Every subscriber created below is built with this handler, so requests rely on it being set,
     * and it is cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyWorkTypePresenter(MyWorkTypeContract.Model model, MyWorkTypeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    public void getMyWorkerType() {
        // The list request sends only the helper's base parameters and adds no id.
        HashMap params = RequestHelper.getParams();
        // retryWhen is above doOnSubscribe, so a retry only resubscribes the model call, and
        // showLoading runs once per request. The last observeOn before subscribe puts delivery to
        // onNext on the Android main thread, which the view calls need.
        mModel.getMyWorkTypeList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<MyWorkType>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<MyWorkType>> result) {
                        // On success a null result becomes an empty list, so the view always gets
                        // a non-null list. On failure the server message is shown instead.
                        if (!result.isSuccess()) {
                            mRootView.showMessage(result.getMessage());
                            return;
                        }
                        ArrayList<MyWorkType> list = result.getResult() == null ? new ArrayList<MyWorkType>() : result.getResult();
                        mRootView.getWorkTypeListSuccess(list);
                    }
                });
    }

    public void deleteWorkType(MyWorkType type) {
        HashMap params = RequestHelper.getParams();
        // type is dereferenced before the request is built, so a null type throws a
        // NullPointerException on the calling thread, and no loading indicator or network call
        // happens.
        params.put("id", type.getId());
        mModel.deleteWorkType(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> result) {
                        if (result.isSuccess()) {
                            // The same MyWorkType instance passed to deleteWorkType is handed back
                            // through the anonymous subscriber's capture, so the view receives the
                            // object it asked to delete rather than a copy from the server.
                            mRootView.deleteSuccess(type);
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }
}
