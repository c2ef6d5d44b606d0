/*
 * Declares a work-experience form with image slots: the View shows a picture-selection dialog for
 * a given position and page and displays a chosen image. The Model uploads images as multipart
 * parts returning UploadFile and submits addRegisteWorkTypes with a parameter map, and
 * showSubmitSuccess reports the result to the View.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UploadFile;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;

public interface CreateWorkExperienceContract {
    interface View extends IView{

        void showPicSelectDialog(String title,String[] items,int position,int page);
        void showImage(LocalMedia media, String preview, int clickPosition);

        void showSubmitSuccess();
    }
    interface Model extends IModel{
        Observable<BaseJson<Object>> addRegisteWorkTypes(@FieldMap HashMap<String,String> map);
        Observable<BaseJson<UploadFile>> commitImage(HashMap<String,RequestBody> params, MultipartBody.Part part);
    }
}
