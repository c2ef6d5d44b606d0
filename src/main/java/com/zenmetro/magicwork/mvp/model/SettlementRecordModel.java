/*
 * Model for the settlement record screen. Its one data call fetches the settlement record list
 * through the Retrofit OrderService from the repository manager, forwards the caller's parameter
 * map and returns the BaseJson-wrapped result as an Observable.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.SettlementRecordInfo;
import com.zenmetro.magicwork.mvp.contract.SettlementRecordContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SettlementRecordModel extends BaseModel implements SettlementRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettlementRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Teardown runs in the base class before the Gson and Application references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<SettlementRecordInfo>> getSettlementRecordList(HashMap<String, String> params) {
        // The map is passed on unchanged, so any keys the request needs must already be in it.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getSettlementRecordList(params);
    }
}
