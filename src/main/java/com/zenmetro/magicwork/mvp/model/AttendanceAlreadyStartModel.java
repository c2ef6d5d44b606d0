/*
 * Model for an attendance screen. It lists work attendance and sends confirmGoOffWork and
 * confirmAllGoOffWork requests. Each call fetches the order Retrofit service and passes the
 * parameter map through unchanged. Only the list call returns a typed payload, AttendanceManager,
 * while both confirm calls return a raw BaseJson.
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
import com.zenmetro.magicwork.mvp.contract.AttendanceAlreadyStartContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AttendanceAlreadyStartModel extends BaseModel implements AttendanceAlreadyStartContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AttendanceAlreadyStartModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Returns the service's Observable untouched, so threading and error handling are left to
     * whoever subscribes.
     */
    @Override
    public Observable<BaseJson<AttendanceManager>> getlistWorkAttendance(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getlistWorkAttendance(map);
    }

    /**
     * The map is forwarded unchanged; the caller must put everything the request needs into it.
     */
    @Override
    public Observable<BaseJson> confirmGoOffWork(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).confirmGoOffWork(map);
    }

    /**
     * Has the same shape as confirmGoOffWork, map in and untyped BaseJson out. Which entries it
     * affects is settled by the service and the map contents, not here.
     */
    @Override
    public Observable<BaseJson> confirmAllGoOffWork(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).confirmAllGoOffWork(map);
    }
}
