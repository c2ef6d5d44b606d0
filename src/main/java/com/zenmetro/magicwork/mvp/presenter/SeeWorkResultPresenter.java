/*
 * Fetches the detail of one work result and shows it on the view. Unlike presenters that take ids
 * as arguments, getWorkResultDetail reads the record id and the login user id from the view at
 * call time. The view must therefore be able to supply both values whenever the request is
 * started. The request uses the shared pipeline: delayed retries, io thread for the call, main
 * thread for the result, a loading indicator and lifecycle-bound disposal.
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
import com.zenmetro.magicwork.common.data.entity.WorkResultDetail;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.SeeWorkResultContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SeeWorkResultPresenter extends BasePresenter<SeeWorkResultContract.Model, SeeWorkResultContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SeeWorkResultPresenter(SeeWorkResultContract.Model model, SeeWorkResultContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are released so they stay unreachable
        // from this presenter after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Builds the request from the view's own state rather than parameters, so calling it again
     * after the view's ids change fetches a different record.
     */
    public void getWorkResultDetail() {
        HashMap<String, String> map = RequestHelper.getParams();
        // The settlement detail id from the view is sent under the generic key "id", next to the
        // login user id under "userId".
        map.put("id", mRootView.getProjectGroupMemberSettlementDetailedId());
        map.put("userId", mRootView.getLoginUserId());
        mModel.getWorkResultDetail(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WorkResultDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WorkResultDetail> response) {
                        // A success response hands its result to getDetailSuccess as is; a failure
                        // report shows the server message, and network errors go to the
                        // RxErrorHandler instead.
                        if (response.isSuccess()) {
                            mRootView.getDetailSuccess(response.getResult());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
