/*
 * Data layer for an attendance screen. Each contract method takes the OrderService Retrofit
 * interface from the inherited repository manager, passes the caller's parameter map to the
 * endpoint of the same name and returns that Observable unchanged. Nothing here subscribes,
 * transforms, caches or stores a result, so threading and error handling rest with whoever
 * subscribes.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.AttendanceManager;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.mvp.contract.AttendanceUnStartContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AttendanceUnStartModel extends BaseModel implements AttendanceUnStartContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public AttendanceUnStartModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // The repository manager goes to BaseModel, which exposes it as mRepositoryManager for the
        // request methods below.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent is torn down first, then the Gson and Application references are dropped;
        // after this both fields read null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<AttendanceManager>> getlistWorkAttendance(HashMap<String, String> params) {
        // The map's keys and values are sent as given, and this model adds no defaults and makes
        // no checks; confirmWork and confirmAllWork below follow the same pattern.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getlistWorkAttendance(params);
    }

    @Override
    public Observable<BaseJson> confirmWork(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).confirmWork(params);
    }

    @Override
    public Observable<BaseJson> confirmAllWork(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).confirmAllWork(params);
    }
}
