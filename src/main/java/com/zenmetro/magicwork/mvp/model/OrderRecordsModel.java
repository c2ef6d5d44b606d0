/*
 * Supplies data for project-group records and appeal details. Both queries obtain OrderService
 * from the repository manager and return its Observable untouched, leaving subscription, threading
 * and error handling to the caller. Gson and Application are held from construction until
 * onDestroy clears them.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.QueryAppeal;
import com.zenmetro.magicwork.common.data.entity.Record;
import com.zenmetro.magicwork.mvp.contract.OrderRecordsContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * 项目组记录和申诉详情
 */
@ActivityScope
public class OrderRecordsModel extends BaseModel implements OrderRecordsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderRecordsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both references are cleared. After this call the model
        // holds no Gson or Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<Record>>> getProjectRecordsById(HashMap<String, String> map) {
        // The map is passed unchanged to OrderService.getProjectGroupRecordsById. The service
        // method's name differs from this method's name.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectGroupRecordsById(map);
    }

    @Override
    public Observable<BaseJson<QueryAppeal>> queryAppealById(HashMap<String, String> map) {
        // Passes the same kind of map through unchanged and returns the service's Observable as
        // is.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).queryAppealById(map);
    }
}
