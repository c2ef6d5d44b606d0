/*
 * Fragment-scoped model that serves requests from two different Retrofit services: a
 * BaseJson<OrderReceiving> result from OrderService, and agreeProtocol on UserService. Each method
 * forwards its string map and returns the Observable untouched. Gson and Application are only held
 * and released on destroy.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.OrderReceiving;
import com.zenmetro.magicwork.mvp.contract.OrderReceivingContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class OrderReceivingModel extends BaseModel implements OrderReceivingContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderReceivingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<OrderReceiving>> getWorkmenProjectGroupPendingROrderList(HashMap<String, String> map) {
        // The reply is a single BaseJson<OrderReceiving>, not an ArrayList like the group list
        // calls in the other order models.
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getWorkmenProjectGroupPendingROrderList(map);
    }

    @Override
    public Observable<BaseJson<Object>> agreeProtocol(HashMap<String, String> map) {
        // This call goes through UserService, not OrderService, and its payload is typed Object,
        // so callers get no typed body to read.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .agreeProtocol(map);
    }
}
