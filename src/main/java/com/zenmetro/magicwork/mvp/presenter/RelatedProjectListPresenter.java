/*
 * Fetches one page of a team's related projects for a list view that expects a status with every
 * result. getList fixes the page size at 20, adds the caller's page number and team id, and runs
 * the request with retries on the io scheduler, reporting back on the main thread. Each outcome
 * ends in a getListSuccess call. A successful envelope gives its data, or an empty list if there
 * is no result, with the success status. A failed envelope or a stream error gives an empty list
 * with the fail status.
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
import com.zenmetro.magicwork.common.data.entity.RelatedProjectInfo;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.RelatedProjectListContract;
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RelatedProjectListPresenter extends BasePresenter<RelatedProjectListContract.Model, RelatedProjectListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RelatedProjectListPresenter(RelatedProjectListContract.Model model, RelatedProjectListContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * The base cleanup runs first, then the injected collaborators are released.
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
     * pageNo and teamId are passed through as strings without checks; the page size is set here,
     * not by the caller.
     */
    public void getList(String pageNo, String teamId) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("pageSize", "20");
        params.put("teamId", teamId);
        params.put("pageNo", pageNo);
        mModel.getList(params)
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
            .subscribe(new ErrorHandleSubscriber<BaseJson<RelatedProjectInfo>>(mErrorHandler) {

                @Override
                public void onNext(BaseJson<RelatedProjectInfo> baseJson) {
                    if(baseJson.isSuccess()) {
                        // A successful envelope with a null result counts as an empty page rather
                        // than an error, so the list still receives the success status.
                        if (baseJson.getResult() != null) {
                            mRootView.getListSuccess(baseJson.getResult().getData(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }else {
                            mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    } else {
                        // A failed envelope shows the server's message and also reports an empty
                        // list with the fail status, so the list can leave its loading state.
                        mRootView.showMessage(baseJson.getMessage());
                        mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // super.onError lets RxErrorHandler report the error first. The following call
                    // then tells the list that loading failed, because the handler has no
                    // reference to the list.
                    super.onError(t);
                    mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                }
            });
    }
}
