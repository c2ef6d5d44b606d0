/*
 * Fetches three server lists and actions for the invite-worker screen and passes each outcome to
 * the view. Every request method builds a parameter map from RequestHelper.getParams(), calls the
 * matching model method, and runs the same Rx chain: retry with delay, network work on the io
 * scheduler, delivery on the main thread, a loading indicator around the call, and disposal tied
 * to the view's lifecycle. Each response's isSuccess flag chooses between forwarding the result
 * and showing the server message. The constructor stores the collaborators and onDestroy releases
 * them.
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
import com.zenmetro.magicwork.common.data.entity.InviteItemInfo;
import com.zenmetro.magicwork.common.data.entity.Job;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.InviteWorkerJoinContract;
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
public class InviteWorkerJoinPresenter extends BasePresenter<InviteWorkerJoinContract.Model, InviteWorkerJoinContract.View> {
    /**
     * Given to every ErrorHandleSubscriber below so stream errors go through the shared handler.
     * It is nulled in onDestroy, so requests should only be started while the presenter is alive.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Called by the injector with the activity-scoped model and view. The base class receives
     * those two, and this class keeps the remaining collaborators.
     */
    @Inject
    public InviteWorkerJoinPresenter(InviteWorkerJoinContract.Model model, InviteWorkerJoinContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the references held here are dropped so nothing from
        // the finished screen stays reachable through this presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取公司团队列表
     */
    public void getMyTeamList(String cookie, String id, String page) {
        // Besides the common parameters, type is always "3" and size always "20". The page string
        // is passed through unchanged, so the caller tracks which page to ask for next.
        HashMap<String, String> parms = RequestHelper.getParams();
        parms.put("id", id);
        parms.put("type", "3");
        parms.put("page", page);
        parms.put("size", "20");
        // retryWhen sits before subscribeOn, so each retry resubscribes on the io scheduler.
        // doFinally hides the loader on success, error or disposal, so the view is never left
        // showing it.
        mModel.getMyTeamList(parms, cookie)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<InviteItemInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<InviteItemInfo>> object) {
                        // A failed response still calls getMyTeamListSuccess with null and
                        // GET_DATA_FAIL, so the list leaves its loading state. The error code is
                        // compared to "4034" only on this path, and a match also calls
                        // postDelayKill.
                        if (!object.isSuccess()) {
                            mRootView.showMessage(object.getMessage());
                            mRootView.getMyTeamListSuccess(null, ShowListView.Companion.getGET_DATA_FAIL());
                            if(object.getErrorCode().equals("4034")){
                                mRootView.postDelayKill();
                            }
                        } else {
                            mRootView.getMyTeamListSuccess(object.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super hands the throwable to the error handler. This runs only after the
                        // retries are used up, and the fail callback that follows keeps the list
                        // from waiting forever.
                        super.onError(t);
                        mRootView.getMyTeamListSuccess(null, ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

    /**
     * 获取工地下 招聘岗位列表
     */
    public void getInvitationChoiceJob(String usersId, String projectGroupId) {
        // The caller's usersId is captured and handed back to showSelectJobDialog, so the dialog
        // knows which user the chosen job is for. There is no onError override, so a transport
        // failure reaches only the error handler and opens no dialog.
        HashMap<String, String> parms = RequestHelper.getParams();
        parms.put("projectGroupId", projectGroupId);
        parms.put("userId", usersId);
        mModel.getInvitationChoiceJob(parms)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<Job>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<Job>> object) {
                        if (object.isSuccess()) {
                            mRootView.showSelectJobDialog(object.getResult(), usersId);
                        } else {
                            mRootView.showMessage(object.getMessage());
                        }
                    }
                });
    }

    /**
     * 招邀用户参加工队
     */
    public void joinInvite(String usersId,String inviteId) {
        // inviteId goes under the key "id" and the user under "usersId". On success the same
        // usersId is returned through joinInviteSuccess so the view can update that user's entry.
        HashMap<String, String> parms = RequestHelper.getParams();
        parms.put("id", inviteId);
        parms.put("usersId", usersId);
        mModel.inviteWorkerJoin(parms)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson object) {
                        if (object.isSuccess()) {
                            mRootView.joinInviteSuccess(usersId);
                        } else {
                            mRootView.showMessage(object.getMessage());
                        }
                    }
                });
    }
}
