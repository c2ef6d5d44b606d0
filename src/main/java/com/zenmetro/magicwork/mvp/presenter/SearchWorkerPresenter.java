/*
 * Drives the worker search screen: each public method builds a request map from
 * RequestHelper.getParams(), calls the matching model method and routes the response back to the
 * view. The request pipelines share one shape. A failed call is retried with a delay, the work
 * runs on an io thread and results arrive on the Android main thread. A loading indicator wraps
 * the call, and the subscription is tied to the view's lifecycle. Transport errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber. A response that arrives but reports
 * failure is handled in each onNext: the search methods feed searchSuccess or searchError, and the
 * invite methods feed the job dialog, join confirmation and invite result callbacks.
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
import com.zenmetro.magicwork.common.data.entity.InviteResult;
import com.zenmetro.magicwork.common.data.entity.Job;
import com.zenmetro.magicwork.common.data.entity.SearchResult;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.SearchWorkerContract;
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
public class SearchWorkerPresenter extends BasePresenter<SearchWorkerContract.Model, SearchWorkerContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber created here, so transport errors from all requests
     * end up in this one handler; released in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * All six dependencies come from injection; BasePresenter keeps the model and view, which the
     * request methods reach as mModel and mRootView.
     */
    @Inject
    public SearchWorkerPresenter(SearchWorkerContract.Model model, SearchWorkerContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the references held here are dropped so this presenter no
        // longer keeps the handler, application, image loader or app manager reachable.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Searches workers by one text that may be a phone number or a name, one page at a time, and
     * reports the list through searchSuccess.
     */
    public void getWorkerByPhoneOrName(String phone_or_name, String loginUserId, String pageIndex) {
        // TextUtils.isEmpty is true for both null and "", so a blank query clears the list with an
        // empty success result and sends no request at all.
        if (TextUtils.isEmpty(phone_or_name)) {
            mRootView.searchSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
            return;
        }

        // The base map from RequestHelper is extended with this call's keys; the query goes under
        // "name" whether it holds a phone number or a name.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", loginUserId);
        map.put("name", phone_or_name);
        map.put("page", pageIndex);
        // Page size is fixed at 20 while the page index comes from the caller as a string, so the
        // caller steps pageIndex to move through results 20 at a time.
        map.put("size", "20");

        // retryWhen sits upstream of the thread switches, so each retry subscribes to the model
        // call again on the io scheduler; doFinally hides the loading indicator whether the stream
        // completes, errors or is disposed by the lifecycle binding.
        mModel.getWorkerByPhoneOrName(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<SearchResult>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<SearchResult>> response) {
                        // Only a response reporting success reaches the list; one reporting
                        // failure shows the server message and leaves the list untouched.
                        if (response.isSuccess()) {
                            // A successful response with a null result calls searchError and then
                            // still passes an empty list to searchSuccess, so the view receives
                            // both calls in that order.
                            if (response.getResult() == null) {
                                mRootView.searchError();
                            }
                            mRootView.searchSuccess(response.getResult() == null ? new ArrayList<>() : response.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the job list for projectId and loginUserId and hands it, with the user id, to the
     * view's job selection dialog; the result is passed exactly as received, null included.
     */
    public void getInvitationChoiceJob(String loginUserId, String projectId) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("projectGroupId", projectId);
        map.put("userId", loginUserId);
        mModel.getInvitationChoiceJob(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<Job>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<Job>> response) {
                        if (response.isSuccess()) {
                            mRootView.showSelectJobDialog(response.getResult(), loginUserId);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });

    }

    public void inviteInCompany(String value) {

    }

    /**
     * Sends workId under "id" and pgmId under "usersId"; on success the view is told which pgmId
     * was joined so it can update that entry, and on failure the server message is shown.
     */
    public void joinInvite(String pgmId, String workId) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", workId);
        map.put("usersId", pgmId);
        mModel.getJoinInvite(map)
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
                            mRootView.joinInviteSuccess(pgmId);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends only the base parameters from RequestHelper and passes the result to getResultSuccess
     * when the response reports success.
     */
    public void getInviteResult() {
        HashMap<String, String> map = RequestHelper.getParams();
        mModel.getInviteResult(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<InviteResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<InviteResult> response) {
                        if (response.isSuccess()) {
                            mRootView.getResultSuccess(response.getResult());
                        }
                    }
                });
    }

    /**
     * Searches by key in one request for page 1 with page size 100; no later pages are requested
     * by this method.
     */
    public void getWorkerForCompany(String value) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("key", value);
        map.put("pageIndex", "1");
        map.put("pageSize", "100");
        mModel.getWorkerForCompany(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<SearchResult>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<SearchResult>> response) {
                        // Failure, a null result and an empty list all end in searchError alone,
                        // and no server message is shown; for example a successful response with 0
                        // items calls searchError, while one with 3 items calls searchSuccess with
                        // those 3.
                        if (response.isSuccess() && response.getResult() != null && response.getResult().size() != 0) {
                            mRootView.searchSuccess(response.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        } else {
                            mRootView.searchError();
                        }
                    }
                });
    }
}
