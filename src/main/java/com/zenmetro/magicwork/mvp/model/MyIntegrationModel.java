/*
 * Model for the integral-detail screen. Injected with a repository manager, Gson and Application,
 * it loads the integral detail list through the WalletService Retrofit interface that the
 * repository manager supplies.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.WalletService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.IntegralDetail;
import com.zenmetro.magicwork.mvp.contract.MyIntegrationContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyIntegrationModel extends BaseModel implements MyIntegrationContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyIntegrationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base teardown first, then nulls the Gson and Application fields so the destroyed
     * model no longer refers to them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards params unchanged and hands back the Observable unsubscribed. Each call asks the
     * repository manager for the service again.
     */
    @Override
    public Observable<BaseJson<ArrayList<IntegralDetail>>> getIntegralDetailList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getIntegralDetailList(params);
    }
}
