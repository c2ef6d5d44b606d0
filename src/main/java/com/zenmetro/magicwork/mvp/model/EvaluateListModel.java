/*
 * Loads the items still awaiting evaluation for a project group through OrderService. It returns
 * the Retrofit Observable directly, so the presenter decides when the request runs and how
 * failures are handled. Gson and Application are kept until onDestroy clears them.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.EvaluateList;
import com.zenmetro.magicwork.mvp.contract.EvaluateListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class EvaluateListModel extends BaseModel implements EvaluateListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EvaluateListModel(IRepositoryManager repositoryManager, Gson Gson, Application Application) {
        super(repositoryManager);
        this.mGson = Gson;
        this.mApplication = Application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The map goes out as the request parameters without checks. The response wraps an ArrayList
     * of EvaluateList entries in BaseJson.
     */
    @Override
    public Observable<BaseJson<ArrayList<EvaluateList>>> getToBeEvaluatedByProjectGroupId(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getToBeEvaluatedByProjectGroupId(map);
    }
}
