/*
 * Runs an appeal screen. It asks for camera permission, then offers a capture-or-gallery choice
 * and opens the picture picker. Each chosen image is uploaded as a multipart request, the
 * selectable appeal tags are loaded, and the appeal is then posted. The chosen tag is held here in
 * mTag, and uploaded photo ids live in the model through addPhotoId and removePhotoId.
 * createAppeal reads both, so a tag must be set before submitting. Each request retries with the
 * global retry settings, runs on an IO thread, delivers on the main thread, is bound to the view's
 * lifecycle and reports errors through the shared RxErrorHandler.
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
import com.zenmetro.magicwork.common.data.entity.DissmissalTag;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.common.utils.ToastUtil;
import com.zenmetro.magicwork.mvp.contract.AllegeContract;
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

/**
 * The view injected here must also be an Activity, because the permission and picker calls cast
 * mRootView to Activity and would throw ClassCastException otherwise.
 */
@ActivityScope
public class AllegePresenter extends BasePresenter<AllegeContract.Model, AllegeContract.View> {
    /**
     * Every subscriber below passes this to ErrorHandleSubscriber. onDestroy nulls it, so no
     * request should be started after destroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The appeal type set by the view through setmTag. createAppeal refuses to submit while it is
     * null.
     */
    private DissmissalTag mTag;

    @Inject
    public AllegePresenter(AllegeContract.Model model, AllegeContract.View rootView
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
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

        this.mTag = null;
    }


    /**
     * On grant the view shows a two-option upload dialog. Both kinds of refusal show the same
     * settings hint.
     */
    public void requestPermissions() {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showListSelectDialog("上传图片", new String[]{"拍照", "相册选择"});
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

    /**
     * Gallery for images only, with exactly one pick (min and max both 1), compression on and
     * cropping off. The result returns under request code 999, the same code toPhotoGraph uses, so
     * the receiver cannot tell the two sources apart by code.
     */
    public void toAlum() {
        PictureSelector.create(((Activity) mRootView))
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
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

    /**
     * Captures an image directly with the camera, returning under request code 999 like toAlum.
     */
    public void toPhotoGraph() {
        PictureSelector.create(((Activity) mRootView))
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(20)
                .minSelectNum(1)
                .forResult(999);

    }

    /**
     * On a success response, the same LocalMedia goes to showImage along with the server-assigned
     * file id, so the view can pair the thumbnail with its id. A failure response shows the server
     * message instead.
     */
    public void commitImage(final LocalMedia media) {
        // media.getPath() must name a readable local file. The file's own name becomes the part's
        // filename.
        File file = new File(media.getPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("role", role);
        map.put("type", type);
        // retryWhen sits before subscribeOn, so each retry resubscribes to the upload itself, up
        // to REQUEST_RETRY_COUNT times with REQUEST_RETRY_DELAY between attempts.
        mModel.commitImage(map, body)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showImage(media, baseJson.getResult().getId());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the tags for the appeal type picker using fixed type and parentType filters. A
     * non-success response is dropped without any message.
     */
    public void getTagsByTag() {
        HashMap params = RequestHelper.getEmptyRequestMap();
        params.put("type", "5");
        params.put("parentType", "2");
        // doFinally hides the loading indicator on completion, error or disposal, so it cannot
        // stay visible if the screen is left mid-request.
        mModel.getTagsByType(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<DissmissalTag>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<ArrayList<DissmissalTag>> disputeBaseJson) {
                        if (disputeBaseJson.isSuccess()) {
                            mRootView.showTags(disputeBaseJson.getResult());
                        }
                    }
                });
    }

    /**
     * Without a tag it returns early with a prompt and sends nothing. On success it shows a toast
     * and closes the screen, and a failure response shows nothing.
     */
    public void createAppeal(String projectGroupId) {
        if (mTag == null) {
            mRootView.showMessage(4, "请选择申诉类型");
            return;
        }
        HashMap params = RequestHelper.getParams();
        params.put("projectGroupId", projectGroupId);
        params.put("tagId", mTag.getId() + "");
        // Content is read from the view at call time, so whatever is typed at submit is what gets
        // sent.
        params.put("content", mRootView.getContent());
        params.put("type", "4");
        // Only ids added with addPhotoId and not removed since are attached.
        params.put("files", mModel.getPhotoIds());
        mModel.createAppeal(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The toast uses the Application context, so it can stay visible after
                            // killMyself closes the screen.
                            ToastUtil.showToast(mApplication, "你的反馈已提交给客服");
                            mRootView.killMyself();
                        }
                    }
                });

    }

    public void setmTag(DissmissalTag mTag) {
        this.mTag = mTag;
    }

    /**
     * Removes by position from the model's photo id store that createAppeal reads.
     */
    public void removePhotoId(int index) {
        mModel.removePhotoId(index);
    }

    public void addPhotoId(String id) {
        mModel.addPhotoId(id);
    }
}
