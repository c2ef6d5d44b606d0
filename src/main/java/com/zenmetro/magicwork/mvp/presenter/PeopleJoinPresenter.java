/*
 * Serves a fragment that manages a project group's members. It pages through the members with one
 * status and sends an agree or ignore decision for the selected applicants. Both requests read the
 * group id from the view at call time and retry on failure. They run on an IO thread and report on
 * the main thread behind a loading indicator, and they are dropped when the view's lifecycle ends.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicwork.common.data.entity.PeopleManagerInfo;
import com.zenmetro.magicwork.mvp.contract.PeopleJoinContract;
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
 * 项目组人员管理：按状态（1 待审核，2 已入驻，3 已移除）分页获取人员，同意或忽略入组申请
 */
@FragmentScope
public class PeopleJoinPresenter extends BasePresenter<PeopleJoinContract.Model, PeopleJoinContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PeopleJoinPresenter(PeopleJoinContract.Model model, PeopleJoinContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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

    /**
     * 项目组（工种）人员列表，每页20条：projectGroupJobId 为空时取整个项目组
     */
    public void getProjectGroupMemberList(String projectGroupJobId, String showType, String page) {
        // Here the key id carries the job id, while projectGroupId carries the group id read from
        // the view rather than passed in. The job id is sent as given, empty included.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", projectGroupJobId);
        params.put("projectGroupId", mRootView.getprojectGroupId());
        params.put("type", showType);
        params.put("page", page);
        params.put("size", "20");
        // Retries happen above doOnSubscribe, so loading appears once per call however many
        // attempts are made.
        mModel.getProjectGroupMemberList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<PeopleManagerInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<PeopleManagerInfo>> response) {
                        // Success passes the page through. A reply not marked successful shows the
                        // server message and sends a null list with the fail flag, matching the
                        // thrown-error path below, so the list can leave its loading state.
                        if (response.isSuccess()) {
                            mRootView.getListBack(response.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        } else {
                            mRootView.showMessage(response.getMessage());
                            mRootView.getListBack(null, ShowListView.Companion.getGET_DATA_FAIL());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getListBack(null, ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

    /**
     * 同意(1)或忽略(2)选中工人的入组申请
     */
    public void ignoreOrAgreeJoinGroup(int status) {
        HashMap<String, String> params = RequestHelper.getParams();
        // In this request id holds the project group id, and usersIds holds whatever string the
        // view builds from its selection. status is sent as its decimal string, so 1 becomes "1".
        params.put("id", mRootView.getprojectGroupId());
        params.put("usersIds", mRootView.getPeopleIds());
        params.put("status", String.valueOf(status));
        mModel.ignoreOrAgreeJoinGroup(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> response) {
                        // The status goes back to the view as a string so it can tell which action
                        // finished. A failed reply only shows the message, and since there is no
                        // onError override, a network error reaches only the error handler.
                        if (response.isSuccess()) {
                            mRootView.ignoreOrAgreeSuccess(String.valueOf(status));
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
