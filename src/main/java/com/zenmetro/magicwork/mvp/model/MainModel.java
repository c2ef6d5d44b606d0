/*
 * Model for the main screen that gathers requests from two services. UserService handles push
 * registration, user profiles, contract-signing status and red-package details and acceptance, and
 * OrderService handles invitation checks and details. Each method fetches its service from the
 * repository manager and returns the Observable untouched, so no request is sent until the
 * presenter subscribes, and threading is chosen there.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.PushProjectInfo;
import com.zenmetro.magicwork.common.data.entity.RedGetInfo;
import com.zenmetro.magicwork.common.data.entity.RedPkgInfo;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.data.entity.UserShow;
import com.zenmetro.magicwork.mvp.contract.MainContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model
{
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Both references are cleared after the base teardown so that the destroyed model holds
        // neither.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> setRegistrationId (HashMap<String,String> param) {

        // There is no payload type, so the caller can inspect only the envelope.
        return mRepositoryManager.obtainRetrofitService(UserService.class).setRegistrationId(param);
    }

    @Override
    public Observable<BaseJson<UserShow>> getUsersInfoById(HashMap<String,String> param)
    {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUsersInfoById(param);
    }

    @Override
    public Observable<BaseJson<UserInfo>> getLoginUserInfo(HashMap<String,String> param)
    {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getLoginUserInfo(param);
    }

    @Override
    public Observable<BaseJson<JsonObject>> getHasInviteInfo (HashMap<String,String> param)
    {
        // The payload is a raw Gson JsonObject rather than a typed entity, so the caller has to
        // read its fields by key and handle any that are absent.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getHasInviteInfo(param);
    }

    @Override
    public Observable<BaseJson<PushProjectInfo>> getInviteInfo(HashMap<String,String> param) {
        // Unlike getHasInviteInfo, this call yields a typed PushProjectInfo, although both go to
        // OrderService with the map untouched.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getInviteInfo(param);
    }

    @Override
    public Observable<BaseJson<String>> checkIsSignContract(HashMap<String, String> param) {
        // The payload is a plain String, and its meaning is left to the caller to interpret.
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkIsSignContract(param);
    }

    @Override
    public Observable<BaseJson<RedPkgInfo>> getRedPkgInfo(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRedPkgInfo(param);
    }

    @Override
    public Observable<BaseJson<RedGetInfo>> acceptRedPkg(HashMap<String, String> param) {
        // Accepting returns a RedGetInfo, a different type from the RedPkgInfo that getRedPkgInfo
        // fetches.
        return mRepositoryManager.obtainRetrofitService(UserService.class).acceptRedPkg(param);
    }
}
