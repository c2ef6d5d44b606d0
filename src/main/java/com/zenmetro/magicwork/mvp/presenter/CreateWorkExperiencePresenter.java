/*
 * Drives the work-experience form. It asks for camera and storage permissions before offering a
 * photo source choice, opens the PictureSelector camera or gallery, uploads chosen images one at a
 * time as multipart requests, and submits the collected certificates as JSON. The error handler,
 * app manager, image loader and application fields are set by member injection after the
 * constructor runs, so they are null inside the constructor and again after onDestroy. Each
 * successful image upload reports the server id to the view and then starts the next image,
 * stopping at the end of the list or at the first failure.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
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
import com.zenmetro.magicwork.common.data.entity.CommitWorkType;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.CreateWorkExperienceContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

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

@ActivityScope
public class CreateWorkExperiencePresenter extends BasePresenter<CreateWorkExperienceContract.Model, CreateWorkExperienceContract.View> {
    /**
     * Set by member injection rather than through the constructor; used by the permission request
     * and by every network subscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Used to resolve string resources for the picker dialog and for messages; null after
     * onDestroy.
     */
    @Inject
    Application mApplication;

    /**
     * Only the model and view are constructor arguments; the annotated fields are filled after
     * construction, so they cannot be used here.
     */
    @Inject
    public CreateWorkExperiencePresenter(CreateWorkExperienceContract.Model model, CreateWorkExperienceContract.View rootView) {
        super(model, rootView);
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
     * Requests write-storage, camera and read-storage permissions, casting the view to an Activity
     * to build RxPermissions. On grant, the view shows a two-option picker (take photo, choose
     * from album) with requestCode and selectSize passed through. Any refusal, including
     * never-ask-again, only shows the same failure message.
     */
    public void requestPermissions(int requestCode, int selectSize) {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showPicSelectDialog(mApplication.getString(R.string.text_upload_pic), new String[]{mApplication.getString(R.string.text_take_photo), mApplication.getString(R.string.text_select_from_album)}, requestCode, selectSize);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage(mApplication.getString(R.string.text_permission_failure));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage(mApplication.getString(R.string.text_permission_failure));
            }
        }, new RxPermissions((Activity) mRootView), mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Opens the PictureSelector camera for images; the result comes back through the activity's
     * result handling under requestCode.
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
     * Opens the gallery with a cap of 5 minus selectSize, so new picks plus those already chosen
     * stay within five; example: with 2 already selected, up to 3 more can be picked. Compression
     * is on, cropping is off and GIFs are excluded.
     */
    public void toAlum(Activity activity, int requestCode, int selectSize) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(5 - selectSize)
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
                .cropCompressQuality(50)
                .forResult(requestCode);
    }

    /**
     * Uploads localMedia, the item at index curCount of mSkillImgList, with fixed role and type
     * form fields, then recurses with index curCount + 1. Example: with three images, the call
     * with curCount 0 uploads image 0, then calls itself with 1 and then 2. It stops after index
     * 2, since size 3 is not greater than 3.
     */
    public void commitImage(List<LocalMedia> mSkillImgList, LocalMedia localMedia, int requestCode, int curCount) {
        // The path from PictureSelector is read as a local file; the whole file becomes the
        // multipart part named "file", carrying the file's own name.
        File file = new File(localMedia.getPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("role", role);
        map.put("type", type);
        mModel.commitImage(map, part)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> data) {
                        if (data.isSuccess()) {
                            // The view receives both the local media and the uploaded file's id,
                            // with requestCode passed through unchanged.
                            mRootView.showImage(localMedia, data.getResult().getId(), requestCode);
                            // upload the remaining images one after another
                            if (mSkillImgList.size() > curCount + 1) {
                                // A non-success response or an error ends the chain here, so later
                                // images in the list are not uploaded.
                                commitImage(mSkillImgList, mSkillImgList.get(curCount + 1), requestCode, curCount + 1);
                            }
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * Serializes the certificate list with Gson into a single "certificates" string added to the
     * common request parameters. On success it calls the view's success callback, otherwise it
     * shows the server message.
     */
    public void submit(ArrayList<CommitWorkType> certificates) {
        HashMap<String, String> hashMap = RequestHelper.getParams();
        Gson gson = new Gson();
        hashMap.put("certificates", gson.toJson(certificates));
        mModel.addRegisteWorkTypes(hashMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> data) {
                        if (data.isSuccess()) {
                            mRootView.showSubmitSuccess();
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

}
