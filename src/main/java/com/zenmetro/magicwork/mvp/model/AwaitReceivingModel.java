/*
 * Wraps a single OrderService request. getProjectGroupByWork takes the Retrofit interface from the
 * inherited repository manager, forwards the caller's parameters and returns that service's
 * Observable of a BaseJson-wrapped list of ProjectGroupList2. The injected Gson and Application
 * are only held in fields and cleared on destroy.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ProjectGroupList2;
import com.zenmetro.magicwork.mvp.contract.AwaitReceivingContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AwaitReceivingModel extends BaseModel implements AwaitReceivingContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public AwaitReceivingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs before the two references are nulled, so any later use of them sees
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<ProjectGroupList2>>> getProjectGroupByWork(HashMap<String, String> params) {
        // The service is looked up again on each call, and the parameter map is passed through
        // untouched.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectGroupByWork(params);
    }
}
