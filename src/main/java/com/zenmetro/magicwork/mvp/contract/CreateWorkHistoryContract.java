/*
 * Declares the view and model sides of one screen that edits a single work-history record. The
 * View exposes String getters for every request value and callbacks for each result. The Model
 * takes string-keyed HashMaps and returns RxJava Observables of BaseJson. Whatever connects them
 * reads values from the getters, passes them in a map to a Model call, and reports what is emitted
 * through the matching View callback, such as saveSuccess, updateSuccess or deleteSuccess.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.data.entity.WorkExperience;
import com.zenmetro.magicwork.common.data.entity.WorkerType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface CreateWorkHistoryContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getWorkExperienceSuccess(WorkExperience workerType);

        void showMessage(int code, String errMsg);

        Activity getActivity();

        void showListSelectDialog(String tag, String[] list, int position);

        void selectSuccess(UserInfo userInfo);

        void showImage(LocalMedia localMedia, String url, int position);

        /**
         * The first parameter is Object rather than LocalMedia, unlike showImage, so any image
         * source type compiles here; what the two int arguments mean is set by the implementing
         * view.
         */
        void commitImage(Object object, int position,int type);

        String getSoleId();

        String getCategory();

        String getWorkTypeName();

        String getWorkHistoryId();

        /**
         * Start and end times come back as plain Strings, so no date type checks their format
         * anywhere in this contract.
         */
        String getStartTime();

        String getEndTime();

        /**
         * A single String stands for what the name treats as several ids; how they are separated
         * is left to the implementer.
         */
        String getfileIds();

        String getDelIds();

        String getBusiness();

        String getName();

        String getDetail();

        void saveSuccess();

        void deleteSuccess();

        void toMain();

        void updateSuccess();

        String getType();

        String getTypeId();

        /**
         * Receives the whole BaseJson envelope rather than the unwrapped list, so the view reads
         * any status fields itself.
         */
        void getListSuccess(BaseJson<ArrayList<WorkerType>> data);

        String getJsessionid();

        String getSkillPicId();

        String getWorkTypeId();

        String getWorkTypeSonId();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<WorkExperience>> getWorkExperience(HashMap<String, String> map);

        /**
         * Uploads one file as a multipart part; the text fields travel as RequestBody values, so
         * each string must be wrapped before the call.
         */
        Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> map, MultipartBody.Part part);

        /**
         * Raw BaseJson with no type argument, so subscribers get only the envelope and no typed
         * payload.
         */
        Observable<BaseJson>  saveWorkHistoryInfo(HashMap<String, String> map);

        Observable<BaseJson>  deleteWorkHistoryInfo(HashMap<String, String> map);

        Observable<BaseJson>  updateWorkHistoryInfo(HashMap<String, String> map);

    }
}
