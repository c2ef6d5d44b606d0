/*
 * Drives the screen that submits work results. It checks the camera permission before offering a
 * photo source, then opens the picture picker for the camera or the gallery. Each picked image is
 * uploaded one at a time as a multipart request, and the view receives the server id for it.
 * submitWorkResults then posts the work id with the file ids that the view returns from getIds.
 * Every network call retries with the app's global count and delay, runs on an IO thread, reports
 * back on the main thread and is bound to the view's lifecycle.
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
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.common.utils.CompressImageUtils;
import com.zenmetro.magicwork.mvp.contract.CommitWorkResultContract;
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
 * 提交成果工作
 */


@ActivityScope
public class CommitWorkResultPresenter extends BasePresenter<CommitWorkResultContract.Model, CommitWorkResultContract.View> {
    /**
     * Passed both to the permission helper and to every ErrorHandleSubscriber here, so failures on
     * either path go through one shared handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CommitWorkResultPresenter(CommitWorkResultContract.Model model, CommitWorkResultContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first and then clears the injected references, so every method below
     * that hands on mErrorHandler has to be called before this.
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
     * Requests the camera permission through RxPermissions on the view's activity. On success the
     * view shows a two-choice dialog, take a photo or pick from the album, and requestCode is
     * passed through unchanged for the view's own use. Both refusal paths, including "never ask
     * again", show the same settings hint.
     */
    public void requestPermissions(final int requestCode) {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showListSelectDialog("上传图片", new String[]{"拍照", "相册选择"}, requestCode);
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
     * 打开拍照
     */
    public void toPhotoGraph(Activity activity, int requestCode) {

        // Opens the camera for one new image. The picker returns its result to the activity's
        // onActivityResult under requestCode.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(20)
                .minSelectNum(1)
                .forResult(requestCode);
    }

    /**
     * 打开相册，最多可选 9 - size 张
     */
    public void toAlum(Activity activity, int requestCode, int size) {

        // size is the number of images already held, so with 3 held up to 9 - 3 = 6 more can be
        // chosen, and at least 1 must be. The picker runs in multi-select mode with a camera tile,
        // compression on and cropping off.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9 - size)// 最大图片选择数量 int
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
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(true)// 是否开启点击声音 true or false
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验 true or false
                .forResult(requestCode);//结果回调onActivityResult requestCode
    }

    /**
     * Uploads one picked image and reports it back to the view. On a success response the view
     * shows the image with the server's file id and is then called with index + 1. On a failed
     * response only the server message is shown, and commitImage2 is not called for that image.
     */
    public void commitImage(final LocalMedia localMedia, final int requestCode, final int index) {

        try {
            // The compressed copy, not the original at localMedia.getPath(), is what gets uploaded
            // and later deleted.
            File headFile = new File(CompressImageUtils.getCompressImagePath(localMedia.getPath()));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), headFile);
            MultipartBody.Part responsiblePerson = MultipartBody.Part.createFormData("file", headFile.getName(), requestFile);
            // role and type travel as plain text form parts in a map next to the "file" part that
            // carries the image bytes under its own file name.
            RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
            RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("role", role);
            map.put("type", type);
            // retryWhen comes before subscribeOn, so every retry resubscribes the upload on the IO
            // thread. Results then arrive on the main thread, where the view is touched.
            mModel.commitImage(map, responsiblePerson)
                    .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        if (headFile.exists()) {
                            headFile.delete();
                        }
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<UploadFile> res) {

                            if (res.isSuccess()) {
                                // getResult() is read only after isSuccess(). Its id is handed to
                                // the view together with this localMedia and requestCode.
                                mRootView.showImage(localMedia, res.getResult().getId(), requestCode);
                                mRootView.commitImage2(requestCode, index + 1);
                            } else {
                                mRootView.showMessage(res.getMessage());
                            }
                        }

                    });

        } catch (FileNotFoundException e) {
            // Thrown while getting the compressed path. No request is sent and the view is shown a
            // message.
            e.printStackTrace();
            mRootView.showMessage("图片压缩失败");
        }

    }

    /**
     * 提交成果
     */
    public void submitWorkResults(String  id) {




        // Starts from the shared base parameters, adds the work id and the ids the view returns
        // from getIds, and posts them once. The loading indicator shows on subscribe and hides in
        // doFinally, whether the call succeeds, fails or is disposed.
        HashMap params_init = RequestHelper.getParams();
        params_init.put("id", id);
        params_init.put("fileIds", mRootView.getIds());
        mModel.submitWorkResults(params_init)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson res) {
                        // On success the view is told the submission is done. Otherwise the server
                        // message is shown through the showMessage overload that takes an extra
                        // int, here 4.
                        if (res.isSuccess()) {
                            mRootView.commitSuccess();
                        } else {
                            mRootView.showMessage(4, res.getMessage());
                        }
                    }
                });
    }
}
