/*
 * Backs the screen that lists company invitations and records an approve or reject decision for
 * each one. getList fetches one page of 20 and answers the view through getListSuccess with a
 * success or failure flag from ShowListView, in every onNext branch and in onError, so the list
 * hears back even when the request fails. inviteApplyDo sends a decision for one invitation and,
 * on success, passes the status and id back to the view. Both calls use the global retry policy, a
 * loading indicator and lifecycle binding.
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
import com.zenmetro.magicwork.common.data.entity.CompanyInviteInfo;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.CompanyCheckContract;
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
 * 公司邀请审核
 */


@ActivityScope
public class CompanyCheckPresenter extends BasePresenter<CompanyCheckContract.Model, CompanyCheckContract.View> {
    /**
     * Shared by both subscribers here. In getList, the overridden onError calls into the handler
     * through super before notifying the view.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CompanyCheckPresenter(CompanyCheckContract.Model model, CompanyCheckContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the injected references after the base teardown. Neither request may be started after
     * this, since both subscribers need mErrorHandler.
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
     * 公司邀请列表
     */
    public void getList(String page) {


        // page is sent as the string the caller gives. size is fixed at "20", so each call asks
        // for one page of 20 entries.
        HashMap params_init = RequestHelper.getParams();
        params_init.put("page", page);
        params_init.put("size", "20");
        mModel.getCompanyInviteList(params_init)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<CompanyInviteInfo>>>(mErrorHandler) {
                    // There are three cases. A failed response shows its message and passes the
                    // result as received with the fail flag. A success with a null result is
                    // replaced by an empty list, so the view gets a list. Any other success passes
                    // the list as it is.
                    @Override
                    public void onNext(BaseJson<ArrayList<CompanyInviteInfo>> res) {
                        if (!res.isSuccess()) {
                            mRootView.showMessage(res.getMessage());
                            mRootView.getListSuccess(res.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else if (res.getResult() != null) {
                            mRootView.getListSuccess(res.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        } else {
                            mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    }

                    // super.onError lets the shared handler report the error first. The view then
                    // gets null with the fail flag, so getListSuccess must accept a null list in
                    // the failure case.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getListSuccess(null, ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }


    /**
     * 审核
     */
    public void inviteApplyDo(String id, final String status) {
        // status and id are both sent. On success both are passed back, so the view learns which
        // entry received which decision.
        HashMap params_init = RequestHelper.getParams();
        params_init.put("status", status);
        params_init.put("id", id);
        mModel.inviteApplyDo(params_init)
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
                    public void onNext(BaseJson res) {
                        // A failed response only shows the server message, and inviteApplyDoBack
                        // is not called.
                        if (!res.isSuccess()) {
                            mRootView.showMessage(res.getMessage());
                        } else {
                            mRootView.inviteApplyDoBack(status, id);
                        }
                    }
                });
    }
}
