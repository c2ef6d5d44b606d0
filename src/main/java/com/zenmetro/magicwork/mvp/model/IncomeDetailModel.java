/*
 * Fetches income-detail data over WalletService. Each of the two methods obtains the service from
 * the repository manager inherited from BaseModel and returns the endpoint's Observable, wrapping
 * IncomeDetail in BaseJson. Instances are activity-scoped, and onDestroy clears the Gson and
 * Application references after the base teardown.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.WalletService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.IncomeDetail;
import com.zenmetro.magicwork.mvp.contract.IncomeDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class IncomeDetailModel extends BaseModel implements IncomeDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IncomeDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Delegates to the service's getIncomeDetailsNew endpoint, not to a method named
     * getIncomeDetails; the params map is passed through unchanged.
     */
    @Override
    public Observable<BaseJson<IncomeDetail>> getIncomeDetails(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class)
                .getIncomeDetailsNew(params);
    }

    /**
     * Returns the same IncomeDetail payload type as getIncomeDetails, but from the by-order
     * endpoint, so callers can handle both results the same way.
     */
    @Override
    public Observable<BaseJson<IncomeDetail>> getIncomeDetailsByOrder(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class)
                .getIncomeDetailsByOrder(params);
    }
}
