/*
 * Handles marking a worker as failing probation. getTagsByTag loads the selectable reasons, and
 * checkEmpty validates the reason and explanation currently held by the view.
 * submitProbationUnqualified sends them and hands the returned ProbationUnqualified to the view.
 * probationUnqualified then sends the same kind of parameters to carry out the dismissal. Both
 * submissions rebuild their parameters from the view through getDismissalParams, so whatever the
 * view holds at each call is what gets sent.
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
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.common.data.entity.DissmissalTag;
import com.zenmetro.magicwork.common.data.entity.ProbationUnqualified;
import com.zenmetro.magicwork.mvp.contract.ProbationUnqualifiedContract;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 试用期不合格：选择原因、填写说明后先提交得到应结工资，确认后解雇
 */
@ActivityScope
public class ProbationUnqualifiedPresenter extends BasePresenter<ProbationUnqualifiedContract.Model, ProbationUnqualifiedContract.View> {
    /**
     * Shared error handler, given to each ErrorHandleSubscriber; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Created by ProbationUnqualifiedPresenter_Factory, which takes each argument from its own
     * provider.
     */
    @Inject
    public ProbationUnqualifiedPresenter(ProbationUnqualifiedContract.Model model, ProbationUnqualifiedContract.View rootView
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
        // Base teardown runs first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 不合格原因标签（type 6）
     */
    public void getTagsByTag() {
        // Fixed filter values select the reason list and are sent unchanged on every call.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("type", "6");
        params.put("parentType", "2");
        mModel.getTagsByType(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<DissmissalTag>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<DissmissalTag>> response) {
                        if (response.isSuccess()) {
                            // The list is handed over as returned; a successful response with an
                            // empty list reaches the view the same way.
                            mRootView.getTagsSuccess(response.getResult());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 未选原因或未填说明时提示并返回 true
     */
    public boolean checkEmpty() {
        // Returns true at the first problem and shows one message, checking for a missing reason
        // before empty text. Text of only spaces counts as empty because it is trimmed first.
        // getContent must not return null, since trim is called on it directly.
        if (mRootView.getSelectedTag() == null) {
            mRootView.showMessage("请选择不合格原因");
            return true;
        }
        if (TextUtils.isEmpty(mRootView.getContent().trim())) {
            mRootView.showMessage("请填写不合格说明");
            return true;
        }
        return false;
    }

    /**
     * Reads the project group id, worker id, reason and text from the view at call time.
     * getSelectedTag() is dereferenced, so a null tag throws; checkEmpty must return false first.
     * The content is sent untrimmed, unlike in the check.
     */
    private HashMap<String, String> getDismissalParams() {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("projectGroupId", mRootView.getProjectGroupId());
        params.put("usersId", mRootView.getdismissalWorkerId());
        params.put("tagId", mRootView.getSelectedTag().getId());
        params.put("content", mRootView.getContent());
        return params;
    }

    /**
     * 提交不合格原因，得到该工人的应结工资和工时
     */
    public void submitProbationUnqualified() {
        // Parameters are rebuilt from the view here, so this call needs checkEmpty to have
        // returned false.
        mModel.submitProbationUnqualified(getDismissalParams())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProbationUnqualified>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ProbationUnqualified> response) {
                        if (response.isSuccess()) {
                            // The returned ProbationUnqualified goes to the view unchanged; this
                            // call does not itself dismiss the worker.
                            mRootView.submitSuccess(response.getResult());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 确认解雇
     */
    public void probationUnqualified() {
        // Sends the same parameter set as the submission, read again from the view.
        mModel.probationUnqualified(getDismissalParams())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            // The popup is closed before the success callback, so the view's
                            // success handling runs with it already gone.
                            mRootView.dismissDismissalPop();
                            mRootView.probationUnqualifiedSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
