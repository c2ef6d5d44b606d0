/*
 * Declares a work-result submission screen built like ApplyWorkContract: the View supplies ids,
 * drives image picking and per-position upload through commitImage2 with a maximum count, and
 * exposes its Activity. The Model uploads multipart images as UploadFile results and sends
 * submitWorkResults with a parameter map, after which the View gets commitSuccess.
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

public interface CommitWorkResultContract {
    interface View extends IView{
        void showMessage(int code,String message);
        String getIds();
        void commitImage2(int position, int max);
        void showImage(LocalMedia media, String preview, int clickPosition);
        void showListSelectDialog(String title,String[] data,int position);
        Activity getActivity();
        void commitSuccess();

    }
    interface Model extends IModel{
        Observable<BaseJson<UploadFile>> commitImage(HashMap<String,RequestBody> params, MultipartBody.Part part);
        Observable<BaseJson> submitWorkResults(HashMap<String,String> map);
    }
}
