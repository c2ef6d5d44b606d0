/*
 * Backs the work-experience screen. It asks for camera permission before offering photo or album
 * selection, uploads chosen images as multipart requests, and loads, deletes or updates a worker's
 * work type through the model. Each request retries through RetryWithDelay, shows the view's
 * loading indicator while pending, is disposed with the view's lifecycle, and reports either a
 * view callback or the server message. Uploads can be chained: an upload given a select number
 * asks the view to upload the next one once it succeeds.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.common.data.entity.WorkTypeInfo;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.WorkExperienceContract;
import com.zenmetro.magicwork.mvp.ui.activity.UpdateBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class WorkExperiencePresenter extends BasePresenter<WorkExperienceContract.Model, WorkExperienceContract.View> {
    /**
     * Unlike the constructor arguments, these four fields are filled by member injection after
     * construction, so they are still null while the constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private String workTypeId;

    @Inject
    public WorkExperiencePresenter(WorkExperienceContract.Model model, WorkExperienceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears workTypeId as well as the injected references, after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
        this.workTypeId = null;
    }

    /**
     * 请求权限
     */
    public void requestPermissions(final int maxImageNumber) {
        // When permission is granted, the view shows a two-choice picker with maxImageNumber
        // passed through. Both denial callbacks show the same settings hint, and the RxPermissions
        // instance is tied to the view's current activity.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showListSelectDialog("上传图片", new String[]{"拍照", "相册选择"}, maxImageNumber);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于访问相册");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于访问相册");
            }
        }, new RxPermissions(mRootView.getActivity()), mErrorHandler);
    }
    /**
     * Single upload: -1 is the sentinel meaning that no follow-up upload is requested.
     */
    public void commitImage(LocalMedia media) {
        commitImage(media, -1);
    }
    /**
     *  上传图片
     * @param media
     */
    public void commitImage(LocalMedia media, int selectNumber) {
        File file = new File(media.getPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("role", role);
        map.put("type", type);
        // The first subscribeOn puts the upload on an IO thread. The later subscribeOn(mainThread)
        // makes the subscription, and therefore showLoading in doOnSubscribe, happen on the main
        // thread.
        mModel.commitImage(map, part).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> jsonData) {
                        if (jsonData.isSuccess()) {
                            // The server-assigned id from the result is paired with the local
                            // media. With selectNumber 2, the view is then asked to upload entry
                            // 3, so a chain advances one image per successful upload and goes no
                            // further after a failed one.
                            mRootView.showImage(media,jsonData.getResult().getId());
                            if (selectNumber != -1) {
                                int number = selectNumber + 1;
                                mRootView.commitImage(number);
                            }
                        } else mRootView.showMessage(jsonData.getMessage());
                    }
                });
    }

    /**
     * The given workTypeId is sent under the same key, and a success passes the WorkTypeInfo
     * result to showExperience.
     */
    public void getWorkerInfoWorkExperience(String workTypeId) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("workTypeId",workTypeId);
        mModel.getWorkExperience(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WorkTypeInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WorkTypeInfo> jsonData) {
                        if (jsonData.isSuccess()) {
                            mRootView.showExperience(jsonData.getResult());
                        } else mRootView.showMessage(jsonData.getMessage());
                    }
                });
    }

    /**
     * The work type value is sent under the key "id". Of the two later observeOn calls, only the
     * last decides where onNext runs, which is the main thread.
     */
    public void deleteWorkType(String workType) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", workType);
        mModel.deleteWorkType(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson jsonData) {
                        if (jsonData.isSuccess()) {
                            mRootView.deleteSuccess();
                        } else mRootView.showMessage(jsonData.getMessage());
                    }
                });
    }

    /**
     * Sends the work type, a cleaned work age and the certificate list as one JSON string, then
     * calls submitSuccess on a successful response.
     */
    public void updateWorkType(String workType, String workAge, ArrayList<UpdateBean> certificates) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("workTypeId", workType);
        // A work age whose first dot is its last character loses its dots: "3." becomes "3", while
        // "3.5" and "3.5." stay as they are. For an empty string, indexOf gives -1, which equals
        // length minus one, so replace runs and leaves it empty.
        params.put("workAge", workAge.indexOf(".") == workAge.length() - 1 ? workAge.replace(".", "") : workAge);
        // Gson turns the UpdateBean list into a JSON array string, because the request params hold
        // only strings.
        String str = new Gson().toJson(certificates);
        params.put("certificates",str);
        mModel.updateWorkType(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson jsonData) {
                        if (jsonData.isSuccess()) {
                            mRootView.submitSuccess();
                        } else mRootView.showMessage(jsonData.getMessage());
                    }
                });
    }
}
