/*
 * Drives a company search screen: getList runs a paged search by name and inviteInCompany sends an
 * invitation for a chosen entry. Both build request maps from RequestHelper, retry failed calls
 * with a delay, bind to the view's lifecycle and deliver results on the Android main thread. Only
 * inviteInCompany shows the loading state around its call; getList rejects an empty name before
 * any request and reports search failures with a null list.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.CompanySearchInfo;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.SearchCompanyContract;
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped; mModel and mRootView are inherited from BasePresenter.
 */
@ActivityScope
public class SearchCompanyPresenter extends BasePresenter<SearchCompanyContract.Model, SearchCompanyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SearchCompanyPresenter(SearchCompanyContract.Model model, SearchCompanyContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Base cleanup first, then the injected references are dropped.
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
     * Sends id and type as strings, with type turned into text by concatenation, so type 2 becomes
     * "2". With no onError override, a failed call reaches only RxErrorHandler.
     */
    public void inviteInCompany(String id, int type) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        params.put("type", type + "");
        mModel.inviteInCompany(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // On success the view gets back the same id passed in, captured by the
                        // anonymous subscriber; otherwise only the server message is shown.
                        if (baseJson.isSuccess()) {
                            mRootView.inviteInCompanySuccess(id);
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Searches companies by name, 20 results per page. An empty or null name stops here: loading
     * is hidden, a prompt asking for search text is shown, the view gets a null list with
     * GET_DATA_FAIL, and no request is made.
     */
    public void getList(String page, String name) {
        if (TextUtils.isEmpty(name)) {
            mRootView.hideLoading();
            mRootView.showMessage("请先输入搜索内容");
            mRootView.getListSuccess(null, ShowListView.Companion.getGET_DATA_FAIL());
            return;
        }

        // For name "abc" and page "1" the map gains name=abc, page=1 and size=20.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("name", name);
        params.put("page", page);
        params.put("size", "20");
        mModel.getCompanySearchList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // search runs without a loading indicator
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<CompanySearchInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<CompanySearchInfo>> infoList) {
                        // A failed response shows its message and forwards its result unchanged,
                        // marked GET_DATA_FAIL.
                        if (!infoList.isSuccess()) {
                            mRootView.showMessage(infoList.getMessage());
                            mRootView.getListSuccess(infoList.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // A successful null result becomes an empty list with
                            // GET_DATA_SUCCESS.
                            if (infoList.getResult() == null) {
                                mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getListSuccess(infoList.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After RxErrorHandler handles the error the view gets null, not an empty
                        // list, marked GET_DATA_FAIL, matching the empty-name path.
                        super.onError(t);
                        mRootView.getListSuccess(null, ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }
}
