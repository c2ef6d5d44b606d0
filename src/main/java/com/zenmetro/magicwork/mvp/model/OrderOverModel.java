/*
 * Fragment-scoped model whose one data call fetches a project group list and returns the Retrofit
 * Observable unchanged. Gson and Application are held from injection and cleared in onDestroy.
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
import com.zenmetro.magicwork.mvp.contract.OrderOverContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class OrderOverModel extends BaseModel implements OrderOverContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderOverModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<ArrayList<ProjectGroupList>>> getWorkmenProjectGroupList(HashMap<String, String> map) {
        // Although the contract method is named getWorkmenProjectGroupList, it is served by
        // OrderService.getFinishProjectGroupList, not the same-named endpoint the other order
        // models call. Sharing or renaming it therefore changes which request is sent.
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getFinishProjectGroupList(map);
    }
}
