/*
 * Activity-scoped model for the order detail flow, where each method sends one OrderService
 * Retrofit request built from a string map and returns its Observable unchanged. The detail fetch
 * chooses between two endpoints by a login flag, while the join and exit methods each map onto a
 * single endpoint. Gson and Application are only held and cleared on destroy.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.OrderDetail;
import com.zenmetro.magicwork.mvp.contract.OrderDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<OrderDetail>> getOrderDetail(HashMap<String, String> map,boolean isLogin) {
        // true goes to getProjectDetail and false to getUnloginProjectDetail. Both produce
        // BaseJson<OrderDetail>, so the caller treats either reply the same way.
        if(isLogin){
            return mRepositoryManager.obtainRetrofitService(OrderService.class)
                    .getProjectDetail(map);
        }else{
            return mRepositoryManager.obtainRetrofitService(OrderService.class)
                    .getUnloginProjectDetail(map);
        }

    }

    /**
     * This and the next two methods return the raw BaseJson type with no type argument, so callers
     * get no typed body.
     */
    @Override
    public Observable<BaseJson> joinInviterAuth(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .joinInviterAuth(map);
    }

    @Override
    public Observable<BaseJson> joinApplication(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .joinApplication(map);
    }

    @Override
    public Observable<BaseJson> outTheOrder(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .outTheOrder(map);
    }
}
