/*
 * Loads one page of project groups for a fragment, filtered by a status index and sent with the
 * device's current location. The single request builds its parameters, calls the model, and
 * reports through getOrdersBack with a success or fail flag from ShowListView. No loading
 * indicator is shown, and both subscription and observation use the main thread. Every onNext and
 * onError path calls getOrdersBack, so the list hears about each page attempt that ends with a
 * reply or an error.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.global.Constants;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ProjectGroupList;
import com.zenmetro.magicwork.common.helper.LocationHelper;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.OrderFContract;
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class OrderFPresenter extends BasePresenter<OrderFContract.Model, OrderFContract.View> {
    /**
     * Handed to the ErrorHandleSubscriber below and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger injects this through OrderFPresenter_Factory; model and view go to BasePresenter.
     */
    @Inject
    public OrderFPresenter(OrderFContract.Model model, OrderFContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; afterwards the presenter holds none of the injected helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * page and typeIndex are sent as strings. For example, page 2 and typeIndex 1 send page "2"
     * and status "1", with size taken from Constants.PAGE_SIZE.
     */
    public void getProjectGroupList(int page, int typeIndex) {
        HashMap params = RequestHelper.getParams();
        params.put("status", "" + typeIndex);
        params.put("page", "" + page);
        params.put("size", String.valueOf(Constants.PAGE_SIZE));
        // LocationHelper.currentLocation is read directly, so it must be set before this runs; the
        // coordinates are sent as decimal strings.
        params.put("longitude", "" + LocationHelper.currentLocation.longitude);
        params.put("latitude", "" + LocationHelper.currentLocation.latitude);
        mModel.getProjectGroupList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectGroupList>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<ProjectGroupList>> baseJson) {
                        if (baseJson.isSuccess()) {
                            // A successful reply with a null result becomes an empty list, so the
                            // view always gets a non-null list with the success flag.
                            if (baseJson.getResult() != null) {
                                mRootView.getOrdersBack(baseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getOrdersBack(new ArrayList<ProjectGroupList>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        } else {
                            // On a failed reply the message is shown first, then the result, which
                            // may be null, is passed with the fail flag.
                            mRootView.showMessage(baseJson.getMessage());
                            mRootView.getOrdersBack(baseJson.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets RxErrorHandler deal with the error; the view then
                        // gets an empty list with the fail flag.
                        super.onError(t);
                        mRootView.getOrdersBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }
}
