/*
 * Covers two remote calls for registration. sendCodeNew forwards to CommonService.sendCode, and
 * register submits through UserService, returning a BaseJson<UserInfo>. Each call builds nothing
 * itself; it forwards the caller's map and returns the service's Observable for the presenter to
 * subscribe to. The calls share no state here, so this class does not enforce that one comes
 * before the other.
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
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.mvp.contract.RegisterContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public RegisterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first; then both held references become null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> sendCodeNew(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCode(map);
    }

    @Override
    public Observable<BaseJson<UserInfo>> register(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).register(map);
    }
}
