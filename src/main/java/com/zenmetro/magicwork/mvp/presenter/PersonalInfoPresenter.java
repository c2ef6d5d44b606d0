/*
 * Drives the personal-info screen: it loads the user's profile, saves one field at a time, and
 * replaces the avatar. Each server call uses the same RxJava chain: retry with delay, request on
 * the io scheduler, results on the main thread, bound to the view's lifecycle. A non-success
 * BaseJson is reported by showing its message. The avatar flow has a fixed order:
 * requestPermissions leads to a choice dialog, toPhotoGraph or toAlum opens the picker, and
 * commitImage uploads a picked LocalMedia and then calls updatePic with the file id the server
 * returns.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Activity;
import android.app.Application;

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
import com.zenmetro.magicwork.common.data.entity.MyInformation;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.PersonalInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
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
 * 个人信息：读取、逐项修改（1 自我介绍 2 工龄 3 血型 4 紧急联系人 5 现住址 7 户籍地址），上传头像
 */
@ActivityScope
public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.Model, PersonalInfoContract.View> {
    /**
     * Shared error handler, given to each ErrorHandleSubscriber and to PermissionUtil so failures
     * go through one place; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by dependency injection; the constructor only stores the model, view and
     * collaborators.
     */
    @Inject
    public PersonalInfoPresenter(PersonalInfoContract.Model model, PersonalInfoContract.View rootView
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
        // The base class is torn down first, then the injected references are dropped so the
        // presenter holds none of them once the screen is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getMyInformation() {
        // The base parameter map from RequestHelper is sent with nothing added; doFinally hides
        // the loading on completion, error or disposal.
        mModel.getMyInformation(RequestHelper.getParams())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MyInformation>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MyInformation> value) {
                        // Only a successful response reaches the view's data callback; otherwise
                        // the server message is shown and the view gets no data.
                        if (value.isSuccess()) {
                            mRootView.getMyInfomationSuccess(value.getResult());
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * id is sent as the "type" parameter, so it must be one of the field codes listed on the
     * class; content is sent exactly as given.
     */
    public void updateUsersInfo(String id, String content) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("type", id);
        params.put("content", content);
        mModel.updateUsersInfo(params)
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
                            // The same id and content are passed back so the view knows which
                            // field was saved and what its new value is.
                            mRootView.updateSuccess(id, content);
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * 相机和存储权限，成功后选择拍照或相册（结果以 requestCode 回到页面）
     */
    public void requestPermissions(int requestCode) {
        // When permission is granted, the view shows a two-option dialog for taking a photo or
        // choosing from the album.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showListSelectDialog("上传头像", new String[]{"拍照", "相册选择"});
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // A refusal and a refusal with never-ask-again get the same message pointing the
                // user to the system settings.
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于访问相册");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于访问相册");
            }
        }, new RxPermissions(mRootView.getActivity()), mErrorHandler);
    }

    //拍照
    public void toPhotoGraph(Activity activity, int requestCode) {
        // Images only, with min and max both 1, so exactly one picture is taken; the result goes
        // back to the activity under requestCode.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .forResult(requestCode);
    }

    //相册选择
    public void toAlum(Activity activity, int requestCode) {
        // Same single-image limits as toPhotoGraph, but the picture comes from the gallery instead
        // of the camera.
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
        // The file is read from the picked media's local path. It is sent as a part named "file"
        // under its own file name, and "role" and "type" go as separate text parts.
        File image = new File(media.getPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), image);
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", image.getName(), requestFile);
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("role", RequestBody.create(MediaType.parse("multipart/form-data"), "1003"));
        params.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
        // This chain has no doFinally. The loading shown on subscribe is hidden only in onNext's
        // failure branch.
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
                            // The view shows the local file at once together with the server's
                            // file id, then updatePic sets that id as the avatar. Both calls read
                            // result.getResult(), so a successful response must carry an
                            // UploadFile.
                            mRootView.showImage(image.getPath(), result.getResult().getId());
                            updatePic(result.getResult().getId());
                        } else {
                            mRootView.hideLoading();
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Second step of the avatar change, called only from commitImage after a successful upload.
     * fileId is sent as "picPath", and this step shows no loading of its own.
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
                            // Calls the no-argument updateSuccess, which is separate from the
                            // two-argument overload used for field edits.
                            mRootView.updateSuccess();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }
}
