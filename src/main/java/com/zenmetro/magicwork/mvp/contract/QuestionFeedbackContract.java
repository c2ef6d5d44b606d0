/*
 * Contract for a feedback form with image upload. The model uploads one multipart file to get an
 * UploadFile and submits the opinion from a string map. The view hands back the text through
 * getContent and the file id through getFileId.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UploadFile;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface QuestionFeedbackContract {
    interface View extends IView {
        void showMessage(int code,String message);

        /**
         * Takes String varargs, unlike the String[] of similar dialogs elsewhere, so callers may
         * pass the choices one by one or as an array.
         */
        void showListSelectDialog(String curValue, final String... cityArray);

        void showImage(LocalMedia localMedia, String picList);

        void commitSuccess();


        Activity getActivity();

        String getContent();

        String getFileId();

    }

    interface Model extends IModel {

        Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> params, MultipartBody.Part part);

        Observable<BaseJson> submitMyOpinion(HashMap<String, String> params);

    }


}
