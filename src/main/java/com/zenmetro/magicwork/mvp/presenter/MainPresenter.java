/*
 * Drives the main screen's background requests: each public method takes the common parameters
 * from RequestHelper.getParams(), calls one MainContract.Model request, and passes the reply to
 * LoginHelper or to MainContract.View. Every chain has the same shape. It retries on error with
 * the GlobalConfiguration count and delay, runs the request on the io scheduler, delivers on the
 * Android main thread, and is disposed with the view's lifecycle. Errors left after the retries go
 * to the shared RxErrorHandler through ErrorHandleSubscriber, so each onNext handles only a
 * BaseJson reply. getHasInviteInfo is the one method that chains into another, calling
 * getInviteInfo when the reply asks for it.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.PushProjectInfo;
import com.zenmetro.magicwork.common.data.entity.RedGetInfo;
import com.zenmetro.magicwork.common.data.entity.RedPkgInfo;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.data.entity.UserShow;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.MainContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * 通过此Presenter可以操作Model和View并处理逻辑
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below, which passes it any error still left after the
     * retries.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by dependency injection through MainPresenter_Factory. The superclass keeps model and
     * rootView, which every request method reaches as mModel and mRootView.
     */
    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView
        , RxErrorHandler handler, Application application, ImageLoader imageLoader
        , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(). From here on, any request method would hand a null handler
        // to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /*获取登录用户信息*/
    public void getLoginUserInfo(){
        // The common parameters plus the logged-in user's id from LoginHelper, sent under the key
        // "usersId".
        HashMap map = RequestHelper.getParams();
        map.put("usersId", LoginHelper.getUserId());
        // retryWhen sits above doOnSubscribe, so a retry resubscribes only the request and not the
        // hooks. subscribeOn moves the request to the io scheduler and observeOn brings onNext
        // back to the main thread. The empty doOnSubscribe and doFinally mean no loading indicator
        // is shown for this call. bindToLifecycle disposes the chain when the view's lifecycle
        // ends.
        mModel.getLoginUserInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserInfo> response) {
                        // Only a successful reply is stored. A failed one is dropped without
                        // telling the view.
                        if (response.isSuccess()) {
                            LoginHelper.saveUserInfo(response.getResult());
                        }
                    }
                });
    }

    /**
     * 上传RegistrationId
     * @param registrationId
     */
    public void setRegistrationId(String registrationId){
        // A null or empty id sends no request at all.
        if (TextUtils.isEmpty(registrationId)){
            return;
        }
        HashMap map = RequestHelper.getParams();
        map.put("registorId", registrationId);
        // Same chain as getLoginUserInfo, but it shows the loading indicator on subscribe and
        // hides it in doFinally. doFinally also runs when the lifecycle disposes the chain, so the
        // indicator is hidden even if the view goes away mid-request.
        mModel.setRegistrationId(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson tokenInfo) {
                        tokenInfo.isSuccess();
                    }
                });
    }

    /*获取用户信息*/
    public void getUserInfoById() {
        // No extra key is added to the common parameters for this request.
        HashMap map = RequestHelper.getParams();
        mModel.getUsersInfoById(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserShow>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserShow> response) {
                        // The view is called in both cases, with null on a failed reply, so
                        // getUserInfoSuccess has to accept null.
                        if (response.isSuccess()) {
                            mRootView.getUserInfoSuccess(response.getResult());
                        } else {
                            mRootView.getUserInfoSuccess(null);
                        }
                    }
                });
    }

    /*检查是否已签署协议*/
    public void checkIsSignContract(){
        // The reply's String result is stored as is through LoginHelper.setIsSignContract. A
        // failed reply is not reported anywhere.
        mModel.checkIsSignContract(RequestHelper.getParams())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> response) {
                        if (response.isSuccess()){
                            LoginHelper.setIsSignContract(response.getResult());
                        }
                    }
                });
    }

    /*获取活动红包信息*/
    public void getRedPkgInfo(){
        HashMap map = RequestHelper.getParams();
        // The request always sends type "4". Only a successful reply reaches the view, so
        // getRedPkgInfoSuccess is not called on failure.
        map.put("type","4");
        mModel.getRedPkgInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RedPkgInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<RedPkgInfo> response) {
                        if (response.isSuccess()){
                            mRootView.getRedPkgInfoSuccess(response.getResult());
                        }
                    }
                });
    }

    /*领取红包*/
    public void acceptRedPkg(RedPkgInfo info){
        HashMap map = RequestHelper.getParams();
        // info must not be null. Its activity id is sent under the key "id".
        map.put("id",info.getActivityId());
        mModel.acceptRedPkg(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {})
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RedGetInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<RedGetInfo> response) {
                        // There are three outcomes. Success gives (true, result), a failure with
                        // error code "8137" gives (true, null), and any other failure gives
                        // (false, null). Both failure paths also log the server message through
                        // Timber.
                        if (response.isSuccess()){
                            mRootView.acceptRedPkgSuccess(true, response.getResult());
                        }else {
                            if (response.getErrorCode().equals("8137")){
                                mRootView.acceptRedPkgSuccess(true, null);
                            }else {
                                mRootView.acceptRedPkgSuccess(false, null);
                            }
                            Timber.e(response.getMessage());
                        }
                    }
                });
    }

    /*检查是否有项目邀请，有则获取邀请信息*/
    public void getHasInviteInfo(){
        // Only the common parameters are sent. No loading indicator is shown, and a failed reply
        // does nothing.
        mModel.getHasInviteInfo(RequestHelper.getParams())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {})
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonObject> response) {
                        if (response.isSuccess()){
                            // When the result's "type" is "2", the result must also hold
                            // "projectId", which is passed to getInviteInfo with goJoin 0. Any
                            // other type ends the call with no view update.
                            if (response.getResult().get("type").getAsString().equals("2")){
                                getInviteInfo(response.getResult().get("projectId").getAsString(),0);
                            }
                        }
                    }
                });
    }

    /**
     * 获取项目邀请信息
     */
    public void getInviteInfo(String projectId, int goJoin) {
        // goJoin is not sent to the server. It is carried unchanged to showInviteMention, so the
        // caller picks it; getHasInviteInfo passes 0.
        HashMap map = RequestHelper.getParams();
        map.put("projectId",projectId);
        mModel.getInviteInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PushProjectInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PushProjectInfo> response) {
                        // Only a successful reply shows the invitation. Failures are silent.
                        if (response.isSuccess()){
                            mRootView.showInviteMention(response.getResult(),goJoin);
                        }
                    }
                });
    }

}
