/*
 * Drives a feedback screen. It submits written feedback with an optional picture id, uploads a
 * chosen picture, checks permissions before offering a picture source, and opens the camera or the
 * gallery picker. The calls run in order: requestPermissions shows a choice dialog, then
 * toPhotoGraph or toAlum opens a picker, then commitImage uploads the picked item and passes the
 * server id to the view through showImage. submitMyOpinion reads the text and a file id back from
 * the view. Network calls are retried with a delay, run on the IO scheduler, deliver on the main
 * thread and stop with the view's lifecycle.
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
import com.zenmetro.magicwork.mvp.contract.QuestionFeedbackContract;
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

@ActivityScope
public class QuestionFeedbackPresenter extends BasePresenter<QuestionFeedbackContract.Model, QuestionFeedbackContract.View> {
    /**
     * These are set by injection; mErrorHandler backs every subscriber and the permission request,
     * while the others are only cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public QuestionFeedbackPresenter(QuestionFeedbackContract.Model model, QuestionFeedbackContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the held references once the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //提交意见反馈
    public void submitMyOpinion(){
        // The text is read from the view at call time, so the request carries whatever is on
        // screen when submit is triggered.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("content", mRootView.getContent());
        // picPath is added only when the view reports a file id, so feedback without a picture is
        // sent without that key rather than with a null value.
        if (mRootView.getFileId() != null) {
            params.put("picPath", mRootView.getFileId());
        }
        mModel.submitMyOpinion(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        // Only a successful body triggers commitSuccess; a failed one just shows
                        // the server message and leaves the screen as it is for another try.
                        if (result.isSuccess()){
                            mRootView.commitSuccess();
                        }else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    //提交图片
    public void commitImage(final LocalMedia photos){
        // The picture is read from its local path and sent as a multipart part named "file" with
        // the file's own name; two extra text parts carry fixed role and type values.
        File image = new File(photos.getPath());
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), image);
        MultipartBody.Part file =
                MultipartBody.Part.createFormData("file", image.getName(), requestFile);
        RequestBody role =
                RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type =
                RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("role", role);
        params.put("type", type);
        // Unlike the other requests in this file, the upload shows no loading indicator.
        mModel.commitImage(params, file)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> result) {
                        if (result.isSuccess()){
                            // The selected media item is passed back together with the id the
                            // server assigned to the upload, so the view receives both the local
                            // item and that id.
                            mRootView.showImage(photos, result.getResult().getId());
                        }else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Requests the permissions covered by PermissionUtil.launchCamera through an RxPermissions
     * bound to the view's activity; the source dialog is shown only when they are granted.
     */
    public void requestPermissions(){
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showListSelectDialog("上传图片", "拍照", "相册选择");
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // A plain refusal and a permanent refusal both show the same hint, pointing the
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
    public void toPhotoGraph(Activity activity){
        // Opens the camera for an image and returns the result to the activity with request code
        // 999. toAlum uses the same code, so the result handler cannot tell the two sources apart
        // by code alone.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(20)    //选择数量
                .minSelectNum(1)        //最小选择数量
                .forResult(999);
    }

    //相册选择
    public void toAlum(Activity activity){
        // Opens the gallery for exactly one image, with a camera tile in the grid, compression on,
        // and cropping and GIFs off; the result comes back under request code 999, as with
        // toPhotoGraph.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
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
                .forResult(999);
    }

}
