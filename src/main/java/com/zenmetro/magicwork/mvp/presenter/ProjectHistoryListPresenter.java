/*
 * Loads one page of project history from the model and reports the outcome to the view through a
 * single callback, getProjectHistoryListSuccess. That callback receives either the page data or an
 * empty list, plus a status flag taken from ShowListView. The request is retried with a delay on
 * error, runs on the IO scheduler and delivers on the main thread. A loading indicator shows while
 * it runs, and the stream is tied to the view's lifecycle. The four injected helpers are held only
 * until onDestroy clears them.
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
import com.zenmetro.magicwork.common.data.entity.ProjectHistoryListInfo;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.ProjectHistoryListContract;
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
public class ProjectHistoryListPresenter extends BasePresenter<ProjectHistoryListContract.Model, ProjectHistoryListContract.View> {
    /**
     * These are set once by injection; in this class only mErrorHandler is read, as the handler
     * behind the subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ProjectHistoryListPresenter(ProjectHistoryListContract.Model model, ProjectHistoryListContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the held references after the base teardown, so the destroyed screen's presenter no
     * longer points at the application, the image loader or the app manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取项目历史
    public void getProjectHistoryList(String pageNo){
        // Page size is fixed at 20 while the caller supplies and tracks the page number as a
        // string.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("pageSize", "20");
        params.put("pageNo", pageNo);
        mModel.getProjectHistoryList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProjectHistoryListInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ProjectHistoryListInfo> result) {
                        // An unsuccessful body still arrives in onNext, so the server message is
                        // shown and the view gets an empty list with the failure flag, the same
                        // shape as a network error.
                        if (!result.isSuccess()){
                            mRootView.showMessage(result.getMessage());
                            mRootView.getProjectHistoryListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        }else {
                            // A successful body with no result is still reported as success, with
                            // an empty list, so the view shows an empty page instead of an error.
                            if (result.getResult() != null) {
                                mRootView.getProjectHistoryListSuccess(result.getResult().getData(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }else {
                                mRootView.getProjectHistoryListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base call lets the error handler report the throwable; afterwards
                        // the view gets a final callback with an empty list and the failure flag,
                        // just as for a failed response body.
                        super.onError(t);
                        mRootView.getProjectHistoryListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

}
