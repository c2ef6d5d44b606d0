/*
 * Backs a web page view with server requests for share info, a share image, sign info, signing an
 * order, an activity list and activity details. Each request method starts from RequestHelper's
 * parameters, adds its own keys, and runs the model call through one Rx pipeline: delayed retries,
 * IO-thread network work, main-thread results, a loading indicator, and lifecycle-bound disposal.
 * Successful results go to a matching view callback, and failures go to showMessage. The share
 * image result also flows into requestPermissions, which asks for storage access before saving the
 * image to the gallery.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.ActivityShareInfo;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ToSignInfo;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.common.utils.ScannerUtils;
import com.zenmetro.magicwork.mvp.contract.WebNewContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WebNewPresenter extends BasePresenter<WebNewContract.Model, WebNewContract.View> {
    /**
     * This handler is passed both to each ErrorHandleSubscriber and to the permission request in
     * requestPermissions.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WebNewPresenter(WebNewContract.Model model, WebNewContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base cleanup first, then releases the injected references held by this presenter.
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
     * type is never sent to the server. The subscriber captures it and returns it with the share
     * info, so the view can tell which share action asked for the data.
     */
    public void getShareInfo(int type) {
        HashMap<String, String> params = RequestHelper.getParams();
        // retryWhen is above subscribeOn, so each retry re-runs the model call on the IO
        // scheduler, up to the configured count and with the configured delay. After the last
        // retry the error reaches ErrorHandleSubscriber, and doFinally still hides the loading
        // indicator.
        mModel.getShareInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求于主线程中回调
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ActivityShareInfo>>(mErrorHandler) {//订阅者
                    @Override
                    public void onNext(BaseJson<ActivityShareInfo> value) {
                        if (value.isSuccess())
                            mRootView.getShareInfoSuccess(value.getResult(), type);
                        else
                            mRootView.showMessage(value.getMessage());
                    }
                });
    }


    /**
     * Fetches the share image address. On success the returned string is treated as an image url
     * and handed to requestPermissions. The view gets no result callback, only a message on
     * failure.
     */
    public void getSharePic() {
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.getSharePic(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求于主线程中回调
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {//订阅者
                    @Override
                    public void onNext(BaseJson<String> value) {
                        if (value.isSuccess()) {
                            requestPermissions(value.getResult());
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * Asks for external storage write and read access through RxPermissions bound to the view's
     * activity, then saves the image at url to the gallery. The activity is read when this method
     * is called, so the view must still have one at that point.
     */
    public void requestPermissions(String url){
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Runs only after the requested storage permissions are granted; the same view
                // activity is used to save the image.
                ScannerUtils.saveImageToGallery(mRootView.getActivity(),url);
            }

            // A plain denial and a denial with never-ask-again both show the same prompt to enable
            // the permission in settings.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于保存图片");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于保存图片");
            }
        }, new RxPermissions(mRootView.getActivity()), mErrorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE );
    }

    /**
     * Sends only the base parameters; the sign info result goes to getSignInfoBack.
     */
    public void getSignInfo() {
        HashMap<String, String> params = RequestHelper.getParams();
        mModel.getSignInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求于主线程中回调
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ToSignInfo>>(mErrorHandler) {//订阅者
                    @Override
                    public void onNext(BaseJson<ToSignInfo> value) {
                        if (value.isSuccess())
                            mRootView.getSignInfoBack(value.getResult());
                        else
                            mRootView.showMessage(value.getMessage());
                    }
                });
    }

    /**
     * Signs the order identified by orderCode. The response is read as a raw BaseJson, so only its
     * success flag and message are used.
     */
    public void toSign(String orderCode) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("orderCode", orderCode);
        mModel.toSign(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求于主线程中回调
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {//订阅者
                    @Override
                    public void onNext(BaseJson value) {
                        if (value.isSuccess())
                            mRootView.toSignSuccess();
                        else
                            mRootView.showMessage(value.getMessage());
                    }
                });
    }
    public void getActivityInfo() {
        HashMap<String, String> params = RequestHelper.getParams();
        // role is always sent as the fixed string "4", alongside the base parameters.
        params.put("role", "4");
        mModel.getActivityInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求于主线程中回调
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonArray>>(mErrorHandler) {//订阅者
                    // The activity list arrives as an untyped Gson JsonArray and is passed on to
                    // the view without parsing.
                    @Override
                    public void onNext(BaseJson<JsonArray> value) {
                        if (value.isSuccess())
                            mRootView.getActivityInfoBack(value.getResult());
                        else
                            mRootView.showMessage(value.getMessage());
                    }
                });
    }
    /**
     * id and type are sent exactly as given. The details come back as a Gson JsonObject, which the
     * view reads itself.
     */
    public void getActivityDetails(String id,String type) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        params.put("type", type);
        mModel.getActivityDetails(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求于主线程中回调
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {//订阅者
                    @Override
                    public void onNext(BaseJson<JsonObject> value) {
                        if (value.isSuccess())
                            mRootView.getActivityDetailsBack(value.getResult());
                        else
                            mRootView.showMessage(value.getMessage());
                    }
                });
    }
}
