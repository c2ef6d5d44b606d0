/*
 * Declares the view and model sides of one personal-info screen. Each model call takes a
 * string-keyed map and returns an RxJava Observable of a BaseJson envelope, and the view receives
 * the unwrapped entities through its show and success callbacks. The image methods are split
 * across two model calls: commitImage sends a multipart file and yields an UploadFile, and
 * updatePic takes plain string parameters.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.EvaluateInfo;
import com.zenmetro.magicwork.common.data.entity.PersonInfoHead;
import com.zenmetro.magicwork.common.data.entity.PersonalInfoLeft;
import com.zenmetro.magicwork.common.data.entity.UploadFile;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface PersonalInfo1_0_1Contract {

    interface View extends IView {

        void showLPersonalInfo(PersonalInfoLeft result);

        void showPersonalInfo(PersonInfoHead result);

        void showPersonalPraiseInfo(ArrayList<EvaluateInfo> list, boolean refresh);

        void showListSelectDialog(String curValue, final String[] cityArray);

        void showImage(String picList);

        void updateUserInfoSuccess(String responseResult);

        void showUpdateHeadPicSuccess();

    }

    interface Model extends IModel {

        Observable<BaseJson<PersonInfoHead>> getPersonalInfo(HashMap<String, String> params);

        Observable<BaseJson<ArrayList<EvaluateInfo>>> getPraiseInfo(HashMap<String, String> params);

        Observable<BaseJson<PersonalInfoLeft>> getUserInfo(HashMap<String, String> params);

        /**
         * The form fields arrive as RequestBody values and the file as a single
         * MultipartBody.Part, which is the shape OkHttp uses for a multipart body.
         */
        Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> params, MultipartBody.Part part);

        /**
         * The BaseJson has no payload type, so callers can read only the envelope.
         */
        Observable<BaseJson> updatePic(HashMap<String, String> params);

        Observable<BaseJson> updateUserInfo(HashMap<String, String> map);

    }


}
