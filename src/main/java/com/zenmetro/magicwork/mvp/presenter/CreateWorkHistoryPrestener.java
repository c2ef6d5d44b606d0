/*
 * Drives the screen for creating or viewing one work-history entry. It reads form fields from the
 * view, checks the required ones, and sends load, image-upload and save requests through the
 * model, then reports each result back to the view. Every network call follows the same RxJava
 * shape: build a parameter map, retry with delay, run on the io scheduler, deliver on the main
 * thread, bind to the view's lifecycle and route errors to the shared RxErrorHandler.
 * requestPermissions opens a source chooser, toPhotoGraph and toAlum open the picker, and
 * commitImage uploads a picture and returns its id to the view through showImage. saveWorkHistory
 * later reads those ids back through getfileIds and getSkillPicId.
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
import com.zenmetro.magicwork.common.data.entity.WorkExperience;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.mvp.contract.CreateWorkHistoryContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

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
 * One instance per activity scope; it holds the injected collaborators until onDestroy releases
 * them.
 */
@ActivityScope
public class CreateWorkHistoryPrestener extends BasePresenter<CreateWorkHistoryContract.Model, CreateWorkHistoryContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber here and to the permission request, so transport
     * errors from all calls end up in one place.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CreateWorkHistoryPrestener(CreateWorkHistoryContract.Model model, CreateWorkHistoryContract.View rootView,
                                      RxErrorHandler handler, Application application,
                                      ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, then the injected references are nulled, so no method that
     * uses mErrorHandler should run after this.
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
     * Loads the entry whose id the view supplies, starting from RequestHelper's common params.
     * Loading shows on subscribe and hides in doFinally, which runs after success, error or
     * disposal alike.
     */
    public void getWorkExperience() {
        HashMap map = RequestHelper.getParams();
        map.put("id", mRootView.getWorkHistoryId());
        mModel.getWorkExperience(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WorkExperience>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WorkExperience> json) {
                        // A response with isSuccess false is shown as a message; network errors
                        // never reach onNext and go to the error handler instead.
                        if (json.isSuccess())
                            mRootView.getWorkExperienceSuccess(json.getResult());
                        else
                            mRootView.showMessage(4, json.getMessage());
                    }
                });
    }

    /**
     * 经历已提交审核，提示不可删除
     */
    public void deleteWorkHistory() {
        // Sends no request; deletion is refused with a fixed message.
        mRootView.showMessage("经历已提交审核，不可删除");
    }

    /**
     * 拍照
     */
    public void toPhotoGraph(Activity activity, int requestCode) {
        // 打开相机
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)// 主题样式
                .maxSelectNum(20)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * 相册
     *
     * @param activity         上下文
     * @param requestCode      上传请求code
     * @param dolistUploadSize 上传过的文件数量
     */
    public void toAlum(Activity activity, int requestCode, int dolistUploadSize) {
        // Remaining picker slots: requestCode 999 caps the total at 9 images and any other code at
        // 3, minus what is already uploaded. For example, code 999 with 2 uploaded gives 7, and
        // another code with 1 uploaded gives 2.
        int maxSize;
        if (requestCode == 999) {
            maxSize = 9 - dolistUploadSize;
        } else {
            maxSize = 3 - dolistUploadSize;
        }
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)// 主题样式
                .maxSelectNum(maxSize)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                .openClickSound(true)// 是否开启点击声音 true or false
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * 提交图片
     */
    public void commitImage(LocalMedia media, int requestCode) {
        // 创建文件类型的请求体
        File file = new File(media.getPath());
        // The whole file is sent as the form part named "file", under its on-disk name taken from
        // the picked media's path.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 创建要上传的文件
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // 请求的其他参数
        RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        // role and type are fixed strings sent as plain form parts beside the file.
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        // Raw map keyed by form field name, passed to the model together with the file part.
        HashMap params = new HashMap<String, RequestBody>();
        params.put("role", role);
        params.put("type", type);
        // Unlike the counting overload, this one shows loading on subscribe and hides it in
        // doFinally.
        mModel.commitImage(params, body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe((disposable) -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> json) {
                        // On success the server's file id goes back to the view with the same
                        // media and requestCode; a failed response only shows the server message.
                        if (json.isSuccess()) {
                            mRootView.showImage(media, json.getResult().getId(), requestCode);
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });

    }

    /**
     * 逐张上传多张图片时所用，成功后通知界面上传下一张
     */
    public void commitImage(LocalMedia media, int requestCode, int currentCount) {
        // 创建文件类型的请求体
        File file = new File(media.getPath());
        // Builds the same multipart request as the single-file overload.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 创建要上传的文件
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // 请求的其他参数
        RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        HashMap params = new HashMap<String, RequestBody>();
        params.put("role", role);
        params.put("type", type);
        // No loading indicator here, and retries are the same as the single-file overload.
        mModel.commitImage(params, body)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> json) {
                        // After a success the view is asked to upload the next picture with
                        // currentCount + 1 and null media, so finishing picture 0 requests picture
                        // 1. On failure the count does not advance and the chain stops at this
                        // picture.
                        if (json.isSuccess()) {
                            mRootView.showImage(media, json.getResult().getId(), requestCode);
                            mRootView.commitImage(null, requestCode, currentCount + 1);
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 保存或提交审核
     */
    public void saveWorkHistory(String id, String userCode) {
        // Stops before any request when a required field is blank; checkTextEmpty has already
        // shown the message.
        if (checkTextEmpty()) return;
        // Starts from an empty map, unlike getWorkExperience, which starts from
        // RequestHelper.getParams.
        HashMap map = RequestHelper.getEmptyRequestMap();
        map.put("name", mRootView.getName());//公司名称
        map.put("industry", mRootView.getBusiness());//行业
        map.put("timeStar", mRootView.getStartTime());//开始时间
        map.put("timeEnd", mRootView.getEndTime());//结束时间
        map.put("jobContent", mRootView.getDetail());//工作内容
        map.put("assumeChargeman", mRootView.getType());//负责人
        map.put("workTypeName", mRootView.getWorkTypeName());
        map.put("workTypeId", mRootView.getWorkTypeId());
        map.put("soleId", id);
        // 工作图片
        if (!TextUtils.isEmpty(mRootView.getfileIds())) {
            map.put("workAchievementIds", mRootView.getfileIds());
        }
        // 技能证明
        if (!TextUtils.isEmpty(mRootView.getSkillPicId())) {
            map.put("skillsCertificateIds", mRootView.getSkillPicId());
        }
        map.put("type", "1");
        // The userCode argument is sent under the jsessionid key.
        map.put("jsessionid", userCode);
        map.put("category", "1");
        mModel.saveWorkHistoryInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // Success is left to the view through saveSuccess; a failed response shows
                        // the server message.
                        if (json.isSuccess()) {
                            mRootView.saveSuccess();
                        } else {
                            mRootView.showMessage(4, json.getMessage());
                        }
                    }
                });
    }

    /**
     * 经历已提交审核，提示不可修改
     */
    public void updateWorkHistory() {
        // Like deleteWorkHistory, this only shows a fixed refusal and makes no request.
        mRootView.showMessage("经历已提交审核，不可修改");
    }

    /**
     * 检查必填项，有空项时提示并返回true
     */
    private boolean checkTextEmpty() {
        // The checks run in a fixed order and stop at the first blank field, so each attempt shows
        // one message. Work type and image ids are not required here.
        if (TextUtils.isEmpty(mRootView.getName())) {
            mRootView.showMessage(4, "请完善公司名称");
            return true;
        } else if (TextUtils.isEmpty(mRootView.getBusiness())) {
            mRootView.showMessage(4, "请完善您的所属行业");
            return true;
        } else if (TextUtils.isEmpty(mRootView.getEndTime()) || TextUtils.isEmpty(mRootView.getStartTime())) {
            mRootView.showMessage(4, "请完善工作时间");
            return true;
        } else if (TextUtils.isEmpty(mRootView.getDetail())) {
            mRootView.showMessage(4, "请完善工作内容");
            return true;
        } else if (TextUtils.isEmpty(mRootView.getType())) {
            mRootView.showMessage(4, "请完善担任组长");
            return true;
        }
        return false;
    }

    /**
     * 选择图片来源
     */
    public void requestPermissions(int requestCode) {
        //请求权限
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            // When permission is granted, the view shows a two-option chooser tagged with
            // requestCode.
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showListSelectDialog("上传图片", new String[]{"拍照", "相册选择"}, requestCode);
            }

            // Denial and permanent denial both show the same settings hint, and neither asks
            // again.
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

}
