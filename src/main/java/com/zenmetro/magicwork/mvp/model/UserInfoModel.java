/*
 * Model for the user info screen. It reads three things through the Retrofit UserService: a
 * personal info header, further personal info of type PersonalInfoLeft, and a list of evaluations.
 * Each method gets the service from the repository manager and returns its Observable directly, so
 * subscribing and handling errors are left to the caller.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.EvaluateInfo;
import com.zenmetro.magicwork.common.data.entity.PersonInfoHead;
import com.zenmetro.magicwork.common.data.entity.PersonalInfoLeft;
import com.zenmetro.magicwork.mvp.contract.UserInfoContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class UserInfoModel extends BaseModel implements UserInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UserInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<PersonInfoHead>> getPersonalInfo(HashMap<String, String> hashMap) {
        // This call is backed by the service's getPersonalInfo2, so the model and service names
        // differ, and a rename on either side has to keep this pairing.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPersonalInfo2(hashMap);
    }

    @Override
    public Observable<BaseJson<PersonalInfoLeft>> getUserInfo(HashMap<String, String> hashMap) {
        // Likewise, getUserInfo is backed by getPersonalInfo3 and yields PersonalInfoLeft rather
        // than PersonInfoHead.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPersonalInfo3(hashMap);
    }

    @Override
    public Observable<BaseJson<ArrayList<EvaluateInfo>>> getPraiseInfo(HashMap<String, String> params) {
        // The evaluations come back as an ArrayList of EvaluateInfo inside BaseJson.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPraiseInfo(params);
    }
}
