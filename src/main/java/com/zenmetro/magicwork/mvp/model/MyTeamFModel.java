/*
 * Model for a fragment-scoped team list. Created by injection with a repository manager, Gson and
 * Application, it fetches team worker items through the OrderService Retrofit interface. onDestroy
 * releases the Gson and Application references after the base teardown.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.TeamWorkerInfoItem;
import com.zenmetro.magicwork.mvp.contract.MyTeamFContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Marked with the fragment scope rather than the activity scope used by the neighbouring models,
 * so it is bound within a fragment-level component.
 */
@FragmentScope
public class MyTeamFModel extends BaseModel implements MyTeamFContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyTeamFModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Delegates to getMyTeamList2 on OrderService, not to a method of the same name. Params pass
     * through unchanged and the Observable is returned unsubscribed.
     */
    @Override
    public Observable<BaseJson<ArrayList<TeamWorkerInfoItem>>> getMyTeamList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getMyTeamList2(params);
    }
}
