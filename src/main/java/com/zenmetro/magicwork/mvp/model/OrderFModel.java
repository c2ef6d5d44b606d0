/*
 * Fragment-scoped model whose single data call loads a project group list from OrderService and
 * returns the Observable without changes. Gson and Application are held from injection and nulled
 * in onDestroy.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ProjectGroupList;
import com.zenmetro.magicwork.mvp.contract.OrderFContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class OrderFModel extends BaseModel implements OrderFContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderFModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The contract's getProjectGroupList is served by OrderService.getWorkmenProjectGroupList, the
     * same endpoint OrderAwaitModel calls. The caller's map is passed through as is, so every
     * query key must already be in it.
     */
    @Override
    public Observable<BaseJson<ArrayList<ProjectGroupList>>> getProjectGroupList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getWorkmenProjectGroupList(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
