/*
 * Loads the location track for one settlement detail record and gives the list to the view. The
 * single request follows the same pipeline as the other presenters: delayed retries on failure,
 * the model call on an io thread and results on the main thread. A loading indicator wraps the
 * call, and disposal is bound to the view's lifecycle. A response reporting success goes to
 * getListSuccess with its result unchanged. One reporting failure shows the server message, and
 * transport errors are left to the injected RxErrorHandler.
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
import com.zenmetro.magicwork.common.data.entity.LocationResult;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.SeeMovePathContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SeeMovePathPresenter extends BasePresenter<SeeMovePathContract.Model, SeeMovePathContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SeeMovePathPresenter(SeeMovePathContract.Model model, SeeMovePathContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // After base cleanup the injected references are cleared so the destroyed presenter does
        // not keep them reachable.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The only parameter added to the base map is the settlement detail id, sent under a key of
     * the same name.
     */
    public void getLocationMoveData(String projectGroupMemberSettlementDetailedId) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("projectGroupMemberSettlementDetailedId", projectGroupMemberSettlementDetailedId);
        // doFinally hides the loading indicator on completion, error or lifecycle disposal alike,
        // so the indicator shown in doOnSubscribe is always paired with a hide.
        mModel.getLocationMoveData(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<LocationResult>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<LocationResult>> response) {
                        // The result list is passed through as received, so getListSuccess gets
                        // null or an empty list whenever the response carries one.
                        if (response.isSuccess()) {
                            mRootView.getListSuccess(response.getResult());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
