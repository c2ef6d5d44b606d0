/*
 * Loads a user's profile data for a view through three requests: a profile header, a second
 * personal info block, and a paged list of evaluation entries. Each public method builds
 * parameters from RequestHelper and falls back to the locally stored user id when no id is given.
 * Every model call then runs through the same Rx pipeline: delayed retries, network work on the IO
 * scheduler, results on the main thread, a loading indicator around the request, and disposal tied
 * to the view's lifecycle. Successful results go to a dedicated view method, and failed ones go to
 * showMessage.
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
import com.zenmetro.magicwork.common.data.entity.EvaluateInfo;
import com.zenmetro.magicwork.common.data.entity.PersonInfoHead;
import com.zenmetro.magicwork.common.data.entity.PersonalInfoLeft;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.common.utils.SpUtils;
import com.zenmetro.magicwork.mvp.contract.UserInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class UserInfoPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {
    /**
     * Injected handler that each ErrorHandleSubscriber uses for stream errors; it is cleared in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Passes model and view to BasePresenter, which exposes them as mModel and mRootView for the
     * request methods below.
     */
    @Inject
    public UserInfoPresenter(UserInfoContract.Model model, UserInfoContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base cleanup first, then drops the injected references so the presenter stops
     * holding them once the screen is destroyed.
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
     * Requests the profile header for usersId. TextUtils.isEmpty treats null and "" alike, and
     * both mean the current user, so the id saved under "userId" in SpUtils is sent instead. For
     * example, initData(null) sends the stored id, while initData("42") sends usersId=42.
     */
    public void initData(String usersId) {
        HashMap<String, String> params = RequestHelper.getParams();
        if (TextUtils.isEmpty(usersId)) {
            params.put("usersId", SpUtils.getInstance().getString("userId"));
        } else {
            params.put("usersId", usersId);
        }

        // retryWhen sits above subscribeOn, so each retry resubscribes to the model call on the IO
        // scheduler. doOnSubscribe sits below subscribeOn, so showLoading runs on the calling
        // thread. doFinally hides the indicator once, after completion, after the final failure,
        // or after lifecycle disposal.
        mModel.getPersonalInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求于主线程中回调
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PersonInfoHead>>(mErrorHandler) {//订阅者
                    @Override
                    public void onNext(BaseJson<PersonInfoHead> value) {
                        // isSuccess reports the server's own status inside a delivered response.
                        // Transport and parsing errors never reach onNext; they go to the error
                        // handler instead.
                        if (value.isSuccess()) {
                            mRootView.showPersonalInfo(value.getResult());
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }


    /**
     * Uses the same id fallback as initData, but fetches the other personal info block and hands
     * it to showLPersonalInfo.
     */
    public void getUserInfo(String usersId) {
        HashMap<String, String> params = RequestHelper.getParams();
        if (TextUtils.isEmpty(usersId)) {
            params.put("usersId", SpUtils.getInstance().getString("userId"));
        } else {
            params.put("usersId", usersId);
        }
        mModel.getUserInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求于主线程中回调
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PersonalInfoLeft>>(mErrorHandler) {//订阅者
                    @Override
                    public void onNext(BaseJson<PersonalInfoLeft> value) {
                        if (value.isSuccess()) {
                            mRootView.showLPersonalInfo(value.getResult());
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }


    /**
     * Pages through evaluation entries, sending page and size as decimal strings; for example,
     * page 2 and size 10 become "2" and "10". isRefresh is not sent to the server. The subscriber
     * captures it and hands it back with the list, so the view knows which kind of load the result
     * answers.
     */
    public  void getPraiseInfo(String usersId, boolean isRefresh, int page, int size) {
        HashMap<String, String> params = RequestHelper.getParams();
        if (TextUtils.isEmpty(usersId)) {
            params.put("usersId", SpUtils.getInstance().getString("userId"));
        } else {
            params.put("usersId", usersId);
        }
        params.put("page", page+"");
        params.put("size", size+"");

        mModel.getPraiseInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求于主线程中回调
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<EvaluateInfo>>>(mErrorHandler) {//订阅者
                    @Override
                    public void onNext(BaseJson<ArrayList<EvaluateInfo>> value) {
                        if (value.isSuccess()) {
                            mRootView.showPersonalPraiseInfo(value.getResult(), isRefresh);
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }

                    }

                });
    }
}
