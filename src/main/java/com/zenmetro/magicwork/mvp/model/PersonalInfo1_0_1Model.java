/*
 * Forwards each résumé request from the presenter straight to a Retrofit service obtained from the
 * repository manager and returns the Observable without subscribing, scheduling or checking it, so
 * threading, retries and error handling are the caller's job. Header, detail and review reads and
 * the profile and avatar updates go to UserService. Image upload goes to CommonService as a
 * multipart call. The injected Gson and Application are held until onDestroy clears them.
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
import com.zenmetro.magicwork.common.data.entity.EvaluateInfo;
import com.zenmetro.magicwork.common.data.entity.PersonInfoHead;
import com.zenmetro.magicwork.common.data.entity.PersonalInfoLeft;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.mvp.contract.PersonalInfo1_0_1Contract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 我的简历：头部、详情、评价的读取，头像和资料的修改
 */
@ActivityScope
public class PersonalInfo1_0_1Model extends BaseModel implements PersonalInfo1_0_1Contract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PersonalInfo1_0_1Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // The base class keeps the repository manager that every method below uses to obtain its
        // service.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; the fields are then cleared so this model keeps no Application
        // reference after the activity scope ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<PersonInfoHead>> getPersonalInfo(HashMap<String, String> params) {
        // getPersonalInfo maps to the service's getPersonalInfo2 and yields a PersonInfoHead.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPersonalInfo2(params);
    }

    @Override
    public Observable<BaseJson<ArrayList<EvaluateInfo>>> getPraiseInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPraiseInfo(params);
    }

    @Override
    public Observable<BaseJson<PersonalInfoLeft>> getUserInfo(HashMap<String, String> params) {
        // getUserInfo maps to getPersonalInfo3, a different endpoint from the one above, and
        // yields a PersonalInfoLeft.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPersonalInfo3(params);
    }

    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> params, MultipartBody.Part part) {
        // Text fields travel as RequestBody values in params and the file as one
        // MultipartBody.Part; only the upload happens here, and the typed UploadFile reply is
        // returned.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(params, part);
    }

    @Override
    public Observable<BaseJson> updatePic(HashMap<String, String> params) {
        // The reply is a raw BaseJson with no typed result, so callers can read only its success
        // flag and message.
        return mRepositoryManager.obtainRetrofitService(UserService.class).updatePic(params);
    }

    @Override
    public Observable<BaseJson> updateUserInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateUserInfo(map);
    }
}
