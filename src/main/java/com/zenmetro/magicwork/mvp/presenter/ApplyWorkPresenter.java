/*
 * Drives the screen for applying to start work. It checks camera permission before offering a
 * choice of photo source, opens the picture selector for the camera or the gallery, uploads chosen
 * images one at a time, and finally submits the application. Each network call goes through the
 * injected model and is retried with the configured count and delay. It runs on an IO thread,
 * reports back on the main thread and is bound to the view's lifecycle. Each upload result reaches
 * the view as a server file id, and submission sends whatever the view's getIds returns as
 * fileIds.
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
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.common.utils.CompressImageUtils;
import com.zenmetro.magicwork.common.utils.ToastUtil;
import com.zenmetro.magicwork.mvp.contract.ApplyWorkContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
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
 * 申请上工主要逻辑处理类
 */
@ActivityScope
public class ApplyWorkPresenter extends BasePresenter<ApplyWorkContract.Model, ApplyWorkContract.View> {
    /**
     * The four collaborators are set in the constructor and set to null in onDestroy, so none of
     * them may be used after the presenter is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ApplyWorkPresenter(ApplyWorkContract.Model model, ApplyWorkContract.View rootView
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
        // super.onDestroy runs first, while the fields are still set; the references are dropped
        // only afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 权限校验
     */
    public void requestPermissions(int requestCode) {
        // Asks for camera permissions through RxPermissions bound to the view's activity. The
        // two-option source dialog is shown only when they are granted, and requestCode is passed
        // to it unchanged. A plain denial and a never-ask-again denial both end with the same
        // message and no dialog.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showListSelectDialog("上传图片",
                        new String[]{"拍照", "相册选择"}, requestCode);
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
     * Opens the camera for a still image and returns the result to activity under requestCode; the
     * selection limits set here run from one to twenty.
     */
    public void toPhotoGraph(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(20)
                .minSelectNum(1)
                .forResult(requestCode);
    }

    /**
     * Opens the gallery in multi-select mode with compression on and cropping off. The upper limit
     * is nine minus the count already chosen, so with selectNum 3 up to 6 more can be picked; at
     * least one must be picked. The result goes back to activity under requestCode.
     */
    public void toAlum(Activity activity, int requestCode, int selectNum) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9 - selectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(true)
                .previewEggs(true)
                .forResult(requestCode);
    }

    /**
     * 上传图片
     *
     * @param media
     */
    public void commitImage(final LocalMedia media, final int type, final int position) {
        // Uploads one image as a multipart "file" part plus fixed role and type fields. The type
        // argument is not the type field that is sent; it is used only in the view callbacks.
        try {
            // The compressed copy is uploaded, not the original. If a FileNotFoundException is
            // thrown here, nothing is sent and the view is only shown a message.
            File headFile = new File(CompressImageUtils.getCompressImagePath(media.getPath()));
            RequestBody avatarRqbody = RequestBody.create(MediaType.parse("multipart/form-data"), headFile);
            MultipartBody.Part multiAvatar = MultipartBody.Part.createFormData("file", headFile.getName(), avatarRqbody);
            // These form values are fixed for every upload and do not depend on the method's
            // arguments.
            RequestBody roleCode = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
            RequestBody typeman = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("role", roleCode);
            map.put("type", typeman);
            // doFinally deletes the compressed copy once the request ends, whether it succeeded,
            // failed after retries or was disposed, so temporary copies do not build up.
            mModel.commitImage(map, multiAvatar)
                    .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .doFinally(() -> { if (headFile.exists()) headFile.delete(); })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<UploadFile> baseJson) {
                            // On success the view first gets the media with its server file id,
                            // then is told position + 1, so after the item at 0 it receives 1. On
                            // an unsuccessful response only the message is shown and no next
                            // position is reported.
                            if (baseJson.isSuccess()) {
                                mRootView.showImage(media, baseJson.getResult().getId(), type);
                                mRootView.commitImage(type, position + 1);
                            } else {
                                mRootView.showMessage(baseJson.getMessage());
                            }
                        }
                    });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mRootView.showMessage("图片读取失败");
        }
    }

    /**
     * 申请上工提交
     */
    public void submitWorkResults() {
        // Starts from RequestHelper's base parameters and adds the project group id. fileIds is
        // added only when the view's id string is non-empty, so an application without images
        // sends no fileIds key at all. The loading indicator is shown on subscribe and hidden in
        // doFinally, which also runs on error or disposal.
        HashMap params = RequestHelper.getParams();
        params.put("id", mRootView.getProjectGroupId());
        if (!TextUtils.isEmpty(mRootView.getIds())) {
            params.put("fileIds", mRootView.getIds());
        }
        mModel.applyUpWork(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The toast uses the application context rather than the view, because
                            // the view is closed on the next line.
                            ToastUtil.showToast(mApplication, "申请上工成功,请耐心等待审批");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
