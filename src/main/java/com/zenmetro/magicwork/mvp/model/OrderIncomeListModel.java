/*
 * Activity-scoped model that fetches order income data from WalletService rather than
 * OrderService, returning an Observable of BaseJson<OrderIncomeInfo> untouched. Gson and
 * Application are kept from injection and set to null in onDestroy after the base teardown.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.WalletService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.OrderIncomeInfo;
import com.zenmetro.magicwork.mvp.contract.OrderIncomeListContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OrderIncomeListModel extends BaseModel implements OrderIncomeListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderIncomeListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<BaseJson<OrderIncomeInfo>> getIncomeData(HashMap<String, String> map) {
        // The repository manager hands out the Retrofit WalletService, and the parameter map is
        // forwarded unchanged. All request keys therefore come from the caller, and threading and
        // error handling are left to the subscriber.
        return mRepositoryManager.obtainRetrofitService(WalletService.class)
                .getIncomeData(map);
    }
}
