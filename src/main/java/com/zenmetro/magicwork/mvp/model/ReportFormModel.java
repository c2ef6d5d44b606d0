/*
 * Supplies two data sets for a report form screen, both from OrderService. getTopInfo returns a
 * BaseJson<ReportFormTopInfo> and getReportFormList a BaseJson<ReportFormListInfo>. Each takes its
 * own map and returns an independent Observable, so the caller decides whether they run together
 * or one after another. The injected Gson and Application are held until onDestroy.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ReportFormListInfo;
import com.zenmetro.magicwork.common.data.entity.ReportFormTopInfo;
import com.zenmetro.magicwork.mvp.contract.ReportFormContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ReportFormModel extends BaseModel implements ReportFormContract.Model {
    private Gson mGson;
    private Application mApplication;


    @Inject
    public ReportFormModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the fields are cleared to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ReportFormTopInfo>> getTopInfo(HashMap<String, String> map) {
      return   mRepositoryManager.obtainRetrofitService(OrderService.class).getReportFormTopInfo(map);
    }

    @Override
    public Observable<BaseJson<ReportFormListInfo>> getReportFormList(HashMap<String, String> map) {
      return  mRepositoryManager.obtainRetrofitService(OrderService.class).getReportFormList(map);
    }
}
