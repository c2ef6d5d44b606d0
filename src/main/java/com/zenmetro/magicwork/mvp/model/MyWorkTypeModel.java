/*
 * Model for the user's work-type list, injected with a repository manager, Gson and Application.
 * Both of its request methods obtain the WorkerService Retrofit interface from the repository
 * manager and forward the caller's parameters unchanged. onDestroy performs the base cleanup and
 * then nulls the Gson and Application fields.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.WorkerService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MyWorkType;
import com.zenmetro.magicwork.mvp.contract.MyWorkTypeContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyWorkTypeModel extends BaseModel implements MyWorkTypeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyWorkTypeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * Returns the list Observable unsubscribed, so the presenter controls threading and when the
     * request is sent.
     */
    @Override
    public Observable<BaseJson<ArrayList<MyWorkType>>> getMyWorkTypeList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getMyWorkTypeList(params);
    }

    /**
     * The payload is declared as Object rather than as an entity class, so callers get no typed
     * content from this response.
     */
    @Override
    public Observable<BaseJson<Object>> deleteWorkType(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).deleteWorkType(params);
    }
}
