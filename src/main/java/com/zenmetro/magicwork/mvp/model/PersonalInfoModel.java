/*
 * Thin pass-through for the personal-information screen. Reading the profile, updating fields and
 * updating the avatar go through UserService, and image upload goes through CommonService. Every
 * method returns the service's Observable untouched, so the presenter does the subscribing,
 * threading and error handling. Gson and Application are injected and released in onDestroy.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.CommonService;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MyInformation;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.mvp.contract.PersonalInfoContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息：读取和逐项修改个人资料，上传头像
 */
@ActivityScope
public class PersonalInfoModel extends BaseModel implements PersonalInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PersonalInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // Stores the repository manager from which each method obtains its Retrofit service.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the activity-scoped model holds no Application
        // reference once destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<MyInformation>> getMyInformation(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyInformation(map);
    }

    @Override
    public Observable<BaseJson> updateUsersInfo(HashMap<String, String> map) {
        // Calls updateUsersInfo, with a plural name, which is a different endpoint from
        // updateUserInfo in the résumé model; the caller's map is posted as given.
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateUsersInfo(map);
    }

    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> params, MultipartBody.Part part) {
        // This is the same multipart upload call as in the résumé model and returns a typed
        // UploadFile, whereas updatePic below returns an untyped BaseJson.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(params, part);
    }

    @Override
    public Observable<BaseJson> updatePic(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updatePic(params);
    }
}
