/*
 * Fragment-scoped model that loads a project group list by handing a string parameter map to
 * OrderService.getWorkmenProjectGroupList and returning that Observable as is. The service comes
 * from the repository manager's Retrofit service. Gson and Application are stored at construction
 * and nulled in onDestroy.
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
import com.zenmetro.magicwork.mvp.contract.OrderAwaitContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class OrderAwaitModel extends BaseModel implements OrderAwaitContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderAwaitModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
        // No schedulers, mapping or error handling are applied, so the subscriber picks the
        // threads and the caller must put every request key into the map.
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getWorkmenProjectGroupList(map);
    }
}
