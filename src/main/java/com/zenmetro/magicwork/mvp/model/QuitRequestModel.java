/*
 * Backs the quit request screen with two remote calls. getTagsByType fetches a list of
 * DissmissalTag entries from CommonService, and toWorkerQuit sends the request through
 * OrderService. Both take the caller's map unchanged and return the service's Observable without
 * subscribing, so no request state lives in this class.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.CommonService;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.DissmissalTag;
import com.zenmetro.magicwork.mvp.contract.QuitRequestContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class QuitRequestModel extends BaseModel implements QuitRequestContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public QuitRequestModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected Gson and Application are released; both are null
        // from here on.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<DissmissalTag>>> getTagsByType(HashMap<String, String> map) {
        // The service is looked up on each call rather than being cached in a field.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTagsByType(map);
    }

    @Override
    public Observable<BaseJson> toWorkerQuit(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).toWorkerQuit(map);
    }
}
