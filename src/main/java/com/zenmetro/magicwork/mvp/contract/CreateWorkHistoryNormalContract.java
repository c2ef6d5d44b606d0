/*
 * Declares a simpler work-history editing screen that loads, saves and deletes a record and
 * uploads images. Image callbacks here take LocalMedia directly. The Model offers both a one-part
 * and a whole-body upload.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.common.data.entity.WorkExperience;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface CreateWorkHistoryNormalContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getDataSuccess(WorkExperience workExperience);

        void showMessage(int code, String errMsg);

        Activity getActivity();

        void showListSelectDialog(String tag, String[] list, int position);

        void showImage(LocalMedia localMedia, String url, int position);

        /**
         * Takes LocalMedia rather than Object, so only picker results can be passed; position and
         * type are ints whose meaning the view defines.
         */
        void commitImage(LocalMedia localMedia,  int position,int type);

        void saveSuccess();

        void deleteSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<WorkExperience>> getWorkExperience(HashMap<String, String> map);

        Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> map, MultipartBody.Part part);

        /**
         * Sends all files in one MultipartBody and emits a list of UploadFile, one call in place
         * of repeated commitImage calls that each emit a single UploadFile.
         */
        Observable<BaseJson<ArrayList<UploadFile>>> commitImages(HashMap<String, RequestBody> map, MultipartBody files);

        /**
         * Save and delete emit raw BaseJson, so only the envelope reaches the subscriber.
         */
        Observable<BaseJson>  saveWorkHistoryInfo(HashMap<String, String> map);
        Observable<BaseJson>  deleteWorkHistoryInfo(HashMap<String, String> map);

    }
}
