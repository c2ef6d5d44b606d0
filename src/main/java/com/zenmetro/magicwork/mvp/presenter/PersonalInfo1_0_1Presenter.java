/*
 * Drives a résumé screen: it loads the header, the basic details and a paged list of reviews for a
 * user, saves edits to address or self-introduction, and changes the avatar. The read calls share
 * userParams, which falls back to the signed-in user's stored id when none is given. Changing the
 * avatar follows a fixed order: requestPermissions, then toPhotoGraph or toAlum opens the picker,
 * then commitImage uploads a picked LocalMedia and, on success, chains updatePic. Every request
 * retries on failure, runs on an IO thread, delivers on the main thread and is dropped with the
 * view's lifecycle.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.EvaluateInfo;
import com.zenmetro.magicwork.common.data.entity.PersonInfoHead;
import com.zenmetro.magicwork.common.data.entity.PersonalInfoLeft;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.common.utils.SpUtils;
import com.zenmetro.magicwork.mvp.contract.PersonalInfo1_0_1Contract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 我的简历：头部信息、基本信息、评价列表，修改地址、自我介绍和头像
 */
@ActivityScope
public class PersonalInfo1_0_1Presenter extends BasePresenter<PersonalInfo1_0_1Contract.Model, PersonalInfo1_0_1Contract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PersonalInfo1_0_1Presenter(PersonalInfo1_0_1Contract.Model model, PersonalInfo1_0_1Contract.View rootView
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
        // Base cleanup first, then the injected references are dropped so the destroyed activity
        // is not kept reachable through them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * usersId 为空时查看自己（SP 中的 userId）
     */
    private HashMap<String, String> userParams(String usersId) {
        HashMap<String, String> params = RequestHelper.getParams();
        // A null or empty id means the current user: userParams("") sends the stored userId, while
        // userParams("42") sends "42". The stored value is read on each call, not cached.
        params.put("usersId", TextUtils.isEmpty(usersId) ? SpUtils.getInstance().getString("userId") : usersId);
        return params;
    }

    /**
     * 头部信息
     */
    public void initData(String usersId) {
        // Shows loading for the call. A reply not marked successful shows the server message, and
        // on failure the view gets nothing beyond the error handler's report.
        mModel.getPersonalInfo(userParams(usersId))
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PersonInfoHead>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PersonInfoHead> value) {
                        if (value.isSuccess()) {
                            mRootView.showPersonalInfo(value.getResult());
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * 基本信息：现住址、自我介绍、工种
     */
    public void getUserInfo(String usersId) {
        // Same pattern as initData, but the result fills the lower section through
        // showLPersonalInfo.
        mModel.getUserInfo(userParams(usersId))
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PersonalInfoLeft>>(mErrorHandler) {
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
     * 我的评价，分页
     */
    public void getPraiseInfo(String usersId, boolean isRefresh, int page, int size) {
        // page and size are turned into strings, so page 2 and size 10 send "2" and "10". No
        // loading indicator is shown for this call. isRefresh is returned untouched with the
        // result, so the view can match the reply to the kind of load it started.
        HashMap<String, String> params = userParams(usersId);
        params.put("page", page + "");
        params.put("size", size + "");
        mModel.getPraiseInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<EvaluateInfo>>>(mErrorHandler) {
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

    /**
     * 修改资料：type "5" 现住址，"1" 自我介绍
     */
    public void updateInfo(String content, String type) {
        // Unlike the read calls, no usersId is added; only the base parameters, type and content
        // are sent. type is echoed to updateUserInfoSuccess so the view knows which field changed.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("type", type);
        params.put("content", content);
        mModel.updateUserInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        if (value.isSuccess()) {
                            mRootView.updateUserInfoSuccess(type);
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * 相机和存储权限，成功后选择拍照或相册
     */
    public void requestPermissions() {
        // The view must be an Activity, because it is cast directly for RxPermissions and a view
        // of any other type throws ClassCastException here. Only a grant leads to the two-choice
        // dialog; both kinds of refusal show the same settings hint.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showListSelectDialog("上传头像", new String[]{"拍照", "相册选择"});
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于访问相册");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于访问相册");
            }
        }, new RxPermissions((Activity) mRootView), mErrorHandler);
    }

    //拍照
    public void toPhotoGraph(Activity activity, int requestCode) {
        // Opens the camera for exactly one image. The result comes back to the given activity
        // under requestCode, so the caller must handle that code in its activity-result callback.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .forResult(requestCode);
    }

    //相册选择
    public void toAlum(Activity activity, int requestCode) {
        // Gallery counterpart of toPhotoGraph, also limited to exactly one image and returning
        // under requestCode.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(1)
                .forResult(requestCode);
    }

    /**
     * 上传头像，成功后设为头像
     */
    public void commitImage(LocalMedia media) {
        // The picked file is read from its local path and sent as the part named file, under the
        // file's own name. role and type travel as separate text parts with fixed values, all with
        // the multipart/form-data media type.
        File image = new File(media.getPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), image);
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", image.getName(), requestFile);
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("role", RequestBody.create(MediaType.parse("multipart/form-data"), "1003"));
        params.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
        // This chain has no doFinally: loading is shown on subscribe, and the failure branch below
        // hides it explicitly because nothing else in this chain does.
        mModel.commitImage(params, file)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> result) {
                        if (result.isSuccess()) {
                            // The local image is shown before the avatar change is confirmed. The
                            // uploaded file's id from the reply is then passed to updatePic, so
                            // the second request starts only after a successful upload.
                            mRootView.showImage(image.getPath());
                            updatePic(result.getResult().getId());
                        } else {
                            mRootView.hideLoading();
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the uploaded file id under picPath to make it the user's avatar. It runs without its
     * own loading toggle and reports either through showUpdateHeadPicSuccess or by showing the
     * server message.
     */
    private void updatePic(String fileId) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("picPath", fileId);
        mModel.updatePic(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            mRootView.showUpdateHeadPicSuccess();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }
}
