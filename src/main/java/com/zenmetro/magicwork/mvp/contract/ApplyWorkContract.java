/*
 * Declares a work-application screen where the View supplies ids and a project group id, drives
 * image selection and upload by position with a maximum count, and exposes its Activity. The Model
 * uploads each image as a multipart part, returning UploadFile inside BaseJson, and sends the
 * application map through applyUpWork, after which the View gets commitSuccess.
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

public interface ApplyWorkContract {
    interface View extends IView{
        void showMessage(int code,String message);

        String getIds();
        String getProjectGroupId();
        void commitImage(int position,int max);
        void commitSuccess();
        void showImage(LocalMedia media, String preview, int clickPosition);
        void showListSelectDialog(String title,String[] data,int position);
        Activity getActivity();

    }
    interface Model extends IModel{
        Observable<BaseJson<UploadFile>> commitImage(HashMap<String,RequestBody> params, MultipartBody.Part part);
        Observable<BaseJson> applyUpWork(HashMap<String,String> map);
    }
}
