/*
 * Supplies the requests behind a probation-failure screen. A tag list is fetched by type from
 * CommonService, and two calls go to OrderService. Each call returns an unsubscribed Observable
 * for the presenter to schedule and observe. Gson and Application arrive through injection and are
 * dropped in onDestroy.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.CommonService;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.DissmissalTag;
import com.zenmetro.magicwork.common.data.entity.ProbationUnqualified;
import com.zenmetro.magicwork.mvp.contract.ProbationUnqualifiedContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped, so the Dagger component for one screen shares a single instance.
 */
@ActivityScope
public class ProbationUnqualifiedModel extends BaseModel implements ProbationUnqualifiedContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProbationUnqualifiedModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<DissmissalTag>>> getTagsByType(HashMap<String, String> map) {
        // Any type filter has to be in the caller's map; results arrive as a list of DissmissalTag
        // entries.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTagsByType(map);
    }

    @Override
    public Observable<BaseJson> probationUnqualified(HashMap<String, String> map) {
        // Returns an untyped BaseJson, while submitProbationUnqualified below returns a
        // ProbationUnqualified result; both post the map unchanged to OrderService.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).probationUnqualified(map);
    }

    @Override
    public Observable<BaseJson<ProbationUnqualified>> submitProbationUnqualified(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).submitProbationUnqualified(map);
    }
}
