/*
 * Declares an appeal screen whose View supplies typed content and shows tags, a list-select dialog
 * and a chosen image. Its Model uploads each image as a multipart part, returning UploadFile
 * inside BaseJson, and also holds photo-id state through addPhotoId, removePhotoId and
 * getPhotoIds. Tags come from getTagsByType, and createAppeal sends a parameter map.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.DissmissalTag;
import com.zenmetro.magicwork.common.data.entity.UploadFile;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface AllegeContract {
    interface View extends IView{
        void showMessage(int code, String message);


        String getContent();
        void showTags(ArrayList<DissmissalTag> dissmissalTagList);
        void showListSelectDialog(String title,String[] data);
        void showImage(LocalMedia media, String preview);

    }
    interface Model extends IModel{
        Observable<BaseJson<UploadFile>> commitImage(HashMap<String,RequestBody> params, MultipartBody.Part part);
        void removePhotoId(int clickPosition);
        void addPhotoId(String path);
        /**
         * Returns the stored ids as one String, while adding takes a path and removing takes a
         * click position.
         */
        String getPhotoIds();
        Observable<BaseJson<ArrayList<DissmissalTag>>> getTagsByType(HashMap<String,String> map);
        Observable<BaseJson> createAppeal(HashMap<String,String> map);
    }
}
