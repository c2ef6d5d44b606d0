/*
 * Presenter for a work-history form: it validates and saves a record, loads or deletes one by id,
 * opens the camera or gallery picker, and uploads chosen photos. Each network method fills a
 * HashMap, calls the matching model method and runs it through the same RxJava chain: retry with
 * delay, request on an IO thread, result on the main thread, disposal tied to the view's
 * lifecycle, and errors routed to the injected RxErrorHandler. Replies arrive as BaseJson
 * envelopes, and isSuccess() picks between a view success callback and showing the server's
 * message. All view output goes through mRootView.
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
import com.zenmetro.magicwork.common.utils.CompressImageUtils;
import com.zenmetro.magicwork.common.utils.ToastUtil;
import com.zenmetro.magicwork.mvp.contract.CreateWorkHistoryNormalContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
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
 * ================================================
 * 描    述：创建工作经历的presenter
 * <p>
 * ================================================
 */
@ActivityScope
public class CreateWorkHistoryNormalPresenter extends BasePresenter<CreateWorkHistoryNormalContract.Model, CreateWorkHistoryNormalContract.View> {
    /**
     * Injected collaborator; only mErrorHandler and mApplication are read by the methods below,
     * and all four are nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this through CreateWorkHistoryNormalPresenter_Factory, which passes the
     * arguments in this order.
     */
    @Inject
    public CreateWorkHistoryNormalPresenter(CreateWorkHistoryNormalContract.Model model, CreateWorkHistoryNormalContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the references held here are released so the
        // presenter no longer keeps the Application or handler alive.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 保存工作经历
     */
    public void create(String companyName, String workTypeName, String jobContent, String timeEnd, String industry
            , String timeStar, String workAchievementIds, String skillsCertificateIds, String deleteIds
            , String workTypeId, String type, String id){
        // Checks run in a fixed order and stop at the first gap, so only one prompt shows at a
        // time; with both companyName and industry empty, the user sees only the company-name
        // prompt.
        if (TextUtils.isEmpty(companyName)){
            mRootView.showMessage(4,"请完善公司名称");
            return;
        }else if (TextUtils.isEmpty(industry)){
            mRootView.showMessage(4,"请完善您的所属行业");
            return;
        }else if (TextUtils.isEmpty(timeEnd) || TextUtils.isEmpty(timeStar)){
            mRootView.showMessage(4,"请完善工作时间");
            return;
        }else if (TextUtils.isEmpty(jobContent)){
            mRootView.showMessage(4,"请完善工作内容");
            return;
        }else if (TextUtils.isEmpty(workTypeName)){
            mRootView.showMessage(4,"请输入工种");
            return;
        }
        // Starts from the map returned by RequestHelper.getParams() and adds the form fields on
        // top of it.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("name",companyName);
        map.put("industry",industry);
        map.put("workTypeName",workTypeName);
        map.put("timeStar",timeStar);
        map.put("timeEnd",timeEnd);
        map.put("jobContent",jobContent);
        // Optional id lists are sent only when non-empty, so an empty string omits the key rather
        // than sending a blank value.
        if (!TextUtils.isEmpty(skillsCertificateIds))
            map.put("skillsCertificateIds",skillsCertificateIds);
        if (!TextUtils.isEmpty(workAchievementIds))
            map.put("workAchievementIds",workAchievementIds);
        // type is put even when null, since HashMap accepts null values.
        map.put("type",type);
        // A non-empty id sends the request as an edit of that record, and deleteIds is only ever
        // sent together with an id.
        if (!TextUtils.isEmpty(id)) {
            map.put("id",id);
            if (!TextUtils.isEmpty(deleteIds))
                map.put("deleteIds", deleteIds);
        }
        if (!TextUtils.isEmpty(workTypeId))
            map.put("workTypeId",workTypeId);
        map.put("category","2");

        // retryWhen sits above subscribeOn, so each retry resubscribes to the model call on the IO
        // scheduler; doFinally hides the loading indicator after success, error or disposal alike.
        mModel.saveWorkHistoryInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // A reply that arrives but is not a success is shown as a message, not
                        // treated as an error, so the error handler only sees transport or parsing
                        // failures.
                        if (json.isSuccess()){
                            mRootView.saveSuccess();
                        }else {
                            mRootView.showMessage(4,json.getMessage());
                        }
                    }

                });
    }

    /**
     * 删除工作经历
     */
    public void delete(String id){
        // The id is put as given, with no empty check, unlike in create.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", id);
        // Same retry, thread and loading chain as create.
        mModel.deleteWorkHistoryInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()){
                            // The toast uses the Application context, so it does not depend on the
                            // view still being attached.
                            ToastUtil.showToast(mApplication,"删除成功");
                            mRootView.deleteSuccess();
                        }else {
                            mRootView.showMessage(4,json.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取工作经历
     */
    public void getHistoryData(String id){
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", id);
        // Loads one record by id for editing, using the same chain as create.
        mModel.getWorkExperience(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WorkExperience>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WorkExperience> json) {
                        if (json.isSuccess()){
                            // The WorkExperience payload is handed to the view as is; filling the
                            // form is left to the view.
                            mRootView.getDataSuccess(json.getResult());
                        }else {
                            mRootView.showMessage(4,json.getMessage());
                        }
                    }
                });
    }

    /**
     * 提交图片
     * @param media 图片
     * @param requestCode   请求的回调码
     */
    public void commitImage(LocalMedia media, int requestCode){
        // A FileNotFoundException raised in this block skips the upload and shows a read-failure
        // message instead.
        try {
            // The upload reads the compressed copy, not media.getPath(). That copy is deleted once
            // the upload ends, whether a response arrives or not.
            File headFile = new File(CompressImageUtils.getCompressImagePath(media.getPath()));
            // 创建 RequestBody，用于封装构建RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), headFile);
            // MultipartBody.Part  和后端约定好Key，这里的partName是用file
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", headFile.getName(), requestFile);
            // 添加描述
            RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
            // Both descriptive parts are fixed strings sent as multipart fields alongside the file
            // part named file.
            RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
            HashMap<String,RequestBody> map = new HashMap<>();
            map.put("role",role);
            map.put("type",type);
            // Because doFinally sits below retryWhen, the compressed file survives every retry and
            // is removed only after the final outcome.
            mModel.commitImage(map,body)
                    .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .doFinally(() -> { if (headFile.exists()) headFile.delete(); })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<UploadFile> json) {
                            if (json.isSuccess()){
                                // The view receives the original LocalMedia, the server-side id
                                // from the UploadFile result and the caller's requestCode, so it
                                // can match the upload to the slot that asked for it.
                                mRootView.showImage(media, json.getResult().getId(), requestCode);
                            }else {
                                mRootView.showMessage(json.getMessage());
                            }
                        }
                    });
        } catch (FileNotFoundException e) {
            // No request is built on this path, so no cleanup of the compressed copy is needed
            // here.
            e.printStackTrace();
            mRootView.showMessage("图片读取失败");
        }
    }

    /**
     * Same upload as the two-argument overload, plus a key that is passed back to the view raised
     * by one after a success.
     */
    public void commitImage(LocalMedia media, int requestCode,int key){
        try {
            File headFile = new File(CompressImageUtils.getCompressImagePath(media.getPath()));
            // 创建 RequestBody，用于封装构建RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), headFile);
            // MultipartBody.Part  和后端约定好Key，这里的partName是用file
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", headFile.getName(), requestFile);
            // 添加描述
            RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
            RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
            HashMap<String,RequestBody> map = new HashMap<>();
            map.put("role",role);
            map.put("type",type);
            mModel.commitImage(map,body)
                    .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .doFinally(() -> { if (headFile.exists()) headFile.delete(); })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<UploadFile> json) {
                            if (json.isSuccess()){
                                // After the image is shown, control goes back to the view's
                                // commitImage with a null media and key + 1, so the view decides
                                // whether another upload follows; a failed upload shows the
                                // message and stops there.
                                mRootView.showImage(media, json.getResult().getId(), requestCode);
                                mRootView.commitImage(null,requestCode,key + 1);
                            }else {
                                mRootView.showMessage(json.getMessage());
                            }
                        }
                    });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mRootView.showMessage("图片读取失败");
        }
    }
    /**
     * 将图片列表封装为MultipartBody，每张图片以files为key
     */
    public MultipartBody filesToMultipartBody(ArrayList<LocalMedia> imageFiles) {
        // Every image is added as its own part under the same field name files, read from the
        // original path with an image/png media type; OkHttp's build() throws
        // IllegalStateException if the list is empty, because a multipart body needs at least one
        // part.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (LocalMedia file : imageFiles) {
            File tempFile = new File(file.getPath());
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), tempFile);
            builder.addFormDataPart("files", tempFile.getName(), imageBody);
        }
        // FORM type makes the body multipart/form-data rather than OkHttp's default
        // multipart/mixed.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * Sends all images in one request, with the same role and type fields as commitImage; no
     * loading indicator is shown for it.
     */
    public void uploadFiles(ArrayList<LocalMedia> imageFiles){
        HashMap<String,RequestBody> map = new HashMap<>();
        RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        map.put("role",role);
        map.put("type",type);
        mModel.commitImages(map,filesToMultipartBody(imageFiles))
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<UploadFile>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<UploadFile>> json) {
                        // On success the returned UploadFile list is not passed to the view; only
                        // a failure message reaches it.
                        if (!json.isSuccess()){
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
    //-------------------------------------------------------------------拍照

    public void toPhotoGraph(Activity mActivity, int requestCode){
        // Camera capture returns its result to the Activity's onActivityResult under requestCode.
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(20)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .forResult(requestCode);
    }

    /**
     * Caps the picker by how many images are already held, count: with requestCode 999 and count 2
     * up to 7 more may be picked; with any other code and count 1, up to 2.
     */
    public void toAlum(Activity mActivity, int requestCode, int count){
        //请求码为999时最多选9张，否则最多选3张
        int maxSelectNum = requestCode == 999 ? 9 - count : 3 - count;

        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(true)// 是否开启点击声音
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * 权限申请
     */
    public void requestPermissions(int requestCode){
        // PermissionUtil runs the request through RxPermissions bound to the view's Activity, with
        // mErrorHandler catching errors from the request.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // requestCode is passed through to the dialog so the chosen option can be sent to
                // the picker under the same code.
                mRootView.showListSelectDialog("上传图片",new String[]{"拍照","相册选择"},requestCode);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // Plain denial and never-ask-again denial show the same prompt to open settings.
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于访问相册");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于访问相册");
            }
        }, new RxPermissions(mRootView.getActivity()), mErrorHandler);
    }

}
