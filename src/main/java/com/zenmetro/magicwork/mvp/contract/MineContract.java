/*
 * Covers a picture flow with two separate model calls: an upload that sends a multipart part with
 * extra RequestBody fields and returns an UploadFile, and an update request built from string
 * parameters; the view shows an image by URL and name and confirms the update.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UploadFile;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * ================================================
 *  我的---mvp
 * ================================================
 */

public interface MineContract {

    interface View extends IView {
        void showMessage(int type,String message);

        void showUpdatePicSuccess();

        void showImage(String imageUrl, String imageName);
    }

    interface Model extends IModel {
        Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> params, MultipartBody.Part part);

        Observable<BaseJson> updatePic(HashMap<String, String> map);
    }
}
