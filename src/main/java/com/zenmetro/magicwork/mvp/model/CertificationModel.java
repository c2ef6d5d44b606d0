/*
 * Identity-related model that sends both of its requests through UserService. authRealName returns
 * an untyped BaseJson, and getAwardInfo returns AwardInfo inside BaseJson. Each call takes the
 * Retrofit interface from the inherited repository manager and forwards the caller's map without
 * changing it.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.AwardInfo;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.mvp.contract.CertificationContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CertificationModel extends BaseModel implements CertificationContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CertificationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Superclass teardown happens first, and then the two injected references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> authRealName(HashMap<String, String> params) {
        // This model applies no validation to the map's contents; whatever fields the caller puts
        // in are sent as they are.
        return mRepositoryManager.obtainRetrofitService(UserService.class).authRealName(params);
    }

    @Override
    public Observable<BaseJson<AwardInfo>> getAwardInfo(HashMap<String, String> params) {
        // The service's Observable is returned directly, so the subscriber decides on threading
        // and error handling.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAwardInfo(params);
    }
}
