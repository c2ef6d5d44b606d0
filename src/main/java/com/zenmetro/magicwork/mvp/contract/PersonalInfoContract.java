/*
 * Pairs a profile-editing view with a model that loads MyInformation, updates user fields and
 * uploads pictures. Each model call takes a string map and returns an RxJava Observable of a
 * BaseJson envelope. The view exposes its Activity and three image entry points: taking a photo,
 * picking from an album, and committing a chosen LocalMedia. Each entry point carries an int
 * request code.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MyInformation;
import com.zenmetro.magicwork.common.data.entity.UploadFile;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.QueryMap;

public interface PersonalInfoContract {
    interface View extends IView {

        void getMyInfomationSuccess(MyInformation info);


        void showMessage(int code, String message);

        void updateSuccess();

        /**
         * Overload of the no-argument updateSuccess that also carries a name and a data string.
         */
        void updateSuccess(String name, String data);

        void showListSelectDialog(String curValue, final String[] cityArray);

        /**
         * Logo and face are passed as two separate strings, not as one picture list.
         */
        void showImage(String logo, String face);

        Activity getActivity();

        void commitImage(LocalMedia localMedia, int requestCode);

        void toPhotoGraph(int requestCode);

        void toAlum(int requestCode);
    }

    interface Model extends IModel {

        Observable<BaseJson<MyInformation>> getMyInformation(HashMap<String, String> map);
        Observable<BaseJson> updateUsersInfo(@QueryMap HashMap<String, String> map);

        Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> params,
                                                                                 MultipartBody.Part part);
        Observable<BaseJson> updatePic(HashMap<String, String> params);
    }

}
