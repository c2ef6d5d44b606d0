/*
 * Activity-scoped model whose one data call fetches a project group list through
 * OrderService.getWorkmenProjectGroupList and returns the Observable unchanged. This is the same
 * endpoint the fragment-scoped OrderAwaitModel uses. The injected Gson and Application are kept in
 * fields and released in onDestroy.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ProjectGroupList;
import com.zenmetro.magicwork.mvp.contract.OrderAwaitPayContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OrderAwaitPayModel extends BaseModel implements OrderAwaitPayContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderAwaitPayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
        // The repository manager supplies the Retrofit OrderService. The map goes through
        // unmodified, so which keys the server receives is decided entirely by the caller.
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getWorkmenProjectGroupList(map);
    }
}
