/*
 * Drives the evaluation screen. It loads evaluation tags, loads an existing evaluation or the
 * details of the worker or company being evaluated, and submits a new evaluation. Each public
 * method builds a parameter map and calls the matching model method. The request runs on an IO
 * thread with retries and a loading indicator, and it is tied to the view's lifecycle. Results go
 * back to the view through its callbacks, and a failure reported by the server becomes a message.
 * commitEvaluate reads the selected tags and the score from the view, so the view must hold them
 * before it is called.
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
import com.zenmetro.magicwork.common.data.entity.DissmissalTag;
import com.zenmetro.magicwork.common.data.entity.EvaluateInfo;
import com.zenmetro.magicwork.common.data.entity.GoToComment;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.common.utils.ToastUtil;
import com.zenmetro.magicwork.mvp.contract.EvaluateWorkerContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EvaluateWorkerPresenter extends BasePresenter<EvaluateWorkerContract.Model, EvaluateWorkerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * Kept only until onDestroy, like the other three fields here.
     */
    private AppManager mAppManager;

    @Inject
    public EvaluateWorkerPresenter(EvaluateWorkerContract.Model model, EvaluateWorkerContract.View rootView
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
     * 获取评价标签
     */
    public void getEvaluateTag(String type) {
        // Starts from RequestHelper.getEmptyRequestMap rather than getParams, which is the base
        // map the other requests here use.
        HashMap<String, String> params = RequestHelper.getEmptyRequestMap();
        // Only the values 1, 2 and 3 are copied into the type key. For example, a type of 4 or
        // null sends no type key at all, but parentType is still sent.
        if ("3".equals(type))
            params.put("type", "3");
        else if ("1".equals(type))
            params.put("type", "1");
        else if ("2".equals(type))
            params.put("type", "2");
        // parentType is always 1, whatever type was passed in.
        params.put("parentType", "1");
        // Retries up to REQUEST_RETRY_COUNT times, REQUEST_RETRY_DELAY apart. The loading view is
        // shown on subscribe and hidden in doFinally, whether the request succeeds, fails or is
        // disposed. The final observeOn puts onNext on the main thread, which the view callbacks
        // need.
        mModel.getTagsByType(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<DissmissalTag>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<DissmissalTag>> data) {
                        if (data.isSuccess()) {
                            // The result list goes to the view unchanged and may be null; the view
                            // has to handle that.
                            mRootView.getTagsSuccess(data.getResult());
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }

                    }
                });
    }

    /**
     * 根据项目组ID和成员ID 获取评价信息
     *
     * @param pgId  项目组ID
     * @param pgmId 项目组成员ID
     */
    public void getEvaluatedById(String pgId, String pgmId) {
        // Sends both the project group id and the member id. Neither is checked for being empty
        // here, unlike in the methods below.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("pgId", pgId);
        params.put("pgmId", pgmId);
        mModel.getEvaluatedById(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<EvaluateInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<EvaluateInfo> data) {
                        if (data.isSuccess()) {
                            // Passes the loaded evaluation to the view, which fills the screen
                            // from it.
                            mRootView.getDtoSuccess(data.getResult());
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }

                    }
                });
    }

    /**
     * 获取评价用户的信息
     *
     * @param pgId
     * @param memberId
     * @param userId
     * @param role
     */
    public void getCommentForWorker(String pgId, String memberId, String userId, String role) {
        // The user id is optional and is sent under the key usersId. The other methods here use
        // different key names for their ids.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("pgId", pgId);
        params.put("role", role);
        // An empty or null user id leaves the key out, so the server only looks the user up by
        // group, role and member.
        if (!TextUtils.isEmpty(userId))
            params.put("usersId", userId);
        params.put("memberId", memberId);

        mModel.getCommentForWorker(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<GoToComment>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<GoToComment> data) {
                        if (data.isSuccess()) {
                            // Shares the view callback getUserDataSuccess with
                            // getCommentForCompany, so the view handles both kinds of target
                            // through one path.
                            mRootView.getUserDataSuccess(data.getResult());
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }

                    }
                });
    }

    /**
     * 获取评价企业的信息
     *
     * @param pgId 项目组ID
     */
    public void getCommentForCompany(String pgId) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("pgId", pgId);
        // Same pipeline as the other requests, keyed only by pgId.
        mModel.getCommentForCompany(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<GoToComment>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<GoToComment> data) {
                        if (data.isSuccess()) {
                            mRootView.getUserDataSuccess(data.getResult());
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }

                    }
                });
    }

    /**
     * 提交评价
     *
     * @param pgId     项目组ID
     * @param memberId 项目组成员ID
     * @param userId   用户ID
     * @param userType 被评价人类型
     * @param finish   是否完结评价
     */
    public void commitEvaluate(String pgId, String memberId, String userId, String userType, boolean finish) {
        // The parameter map is built before the tag check, but when the check fails it returns
        // without sending anything.
        HashMap<String, String> params = RequestHelper.getParams();
        // Submission needs at least one selected tag; with none, only a prompt asking the user to
        // pick a tag is shown.
        if (TextUtils.isEmpty(mRootView.getTagIds())) {
            mRootView.showMessage("请选择评价标签");
            return;
        }

        // The caller's role comes from LoginHelper, while userType describes the person being
        // evaluated.
        params.put("role", LoginHelper.getRole());
        params.put("pgId", pgId);
        params.put("userType", userType);//被评价人类型
        params.put("tags", mRootView.getTagIds());
        // For example, finish true sends status 2, and false sends status 1.
        params.put("status", finish ? "2" : "1");//完结为2，否则为1
        // The score is taken from the view as it is, with no range check here.
        params.put("score", mRootView.getScore());

        // The member id and user id are each sent only when non-empty, so one evaluation can
        // target a member, a user or both.
        if (!TextUtils.isEmpty(memberId))
            params.put("memberId", memberId);
        if (!TextUtils.isEmpty(userId))
            params.put("userId", userId);
        mModel.commitEvaluate(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            // Shows the success toast with the application context, then lets the
                            // view react through evaluateSuccess.
                            ToastUtil.showToast(mApplication, "评价成功");
                            mRootView.evaluateSuccess();
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }

                    }
                });
    }
}
