/*
 * Declares the view and model sides of a work-history screen. The model fetches a list of
 * experience entries and saves history info, which is answered with UserInfo. It also uploads an
 * image as a multipart request, with text fields as a map of RequestBody values keyed by part name
 * plus one MultipartBody.Part for the file. The view receives the list and the saved user info and
 * exposes its Activity.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MyExperienceList;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.common.data.entity.UserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface WorkHistoryListContract {
    interface View extends IView {
        void doCommit();

        Activity getActivity();

        void getListSuccess(ArrayList<MyExperienceList> myExperienceLists);

        void selectSuccess(UserInfo userInfo);

        void toMain();

        void showMessage(int type, String url);
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<MyExperienceList>>> getWorkHistoryList(HashMap<String, String> map);

        Observable<BaseJson<UserInfo>> saveWorkHistoryInfo(HashMap<String, String> map);

        Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> map, MultipartBody.Part file);
    }
}
