/*
 * Fragment-scoped model for the profile page, unlike the activity-scoped models beside it. It
 * uploads an image as a multipart request through CommonService and updates the user's picture
 * through UserService. Both calls return the Retrofit Observable untouched, and this class does
 * not chain the upload to the picture update.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.CommonService;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.mvp.contract.MineContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Nulled after the base cleanup so the fragment-scoped model lets go of the Gson and the
        // Application.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> map, MultipartBody.Part file) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .ossUploadUniversal(map, file);
    }

    @Override
    public Observable<BaseJson> updatePic(HashMap<String, String> map) {
        // Unlike the upload, this takes a plain string map and goes to UserService rather than
        // CommonService.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .updatePic(map);
    }
}
