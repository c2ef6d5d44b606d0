/*
 * Model for a service-in application that sends one request through the user Retrofit service and
 * passes the caller's parameter map through unchanged.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.mvp.contract.ApplyServiceInContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ApplyServiceInModel extends BaseModel implements ApplyServiceInContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ApplyServiceInModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Drops the injected Gson and Application after the base class cleanup; the request method
     * below uses neither of them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the service's Observable as is. The response is a raw BaseJson with no typed
     * payload, so only the envelope reaches the caller.
     */
    @Override
    public Observable<BaseJson> applyServiceIn(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).applyServiceIn(map);
    }
    
}
