/*
 * Model for an attendance log. It fetches attendance records through the order Retrofit service,
 * and the response wraps an ArrayList of AttendanceLog entries in BaseJson.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.AttendanceLog;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.mvp.contract.AttendanceLogContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AttendanceLogModel extends BaseModel implements AttendanceLogContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AttendanceLogModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup runs first, and then the injected Gson and Application references are dropped;
     * the record call uses neither of them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The parameter map is forwarded unchanged and the Observable is returned as is, with no
     * scheduler or mapping applied here, so subscribing code decides the threads and handles
     * errors.
     */
    @Override
    public Observable<BaseJson<ArrayList<AttendanceLog>>> getAttendanceRecord(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getAttendanceRecord(map);
    }
}
