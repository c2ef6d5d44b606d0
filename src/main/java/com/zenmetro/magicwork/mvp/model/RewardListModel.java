/*
 * Provides two wallet queries, both from WalletService via the repository manager inherited from
 * BaseModel. getAwardDetailList returns a BaseJson<AwardData>, and getIncomeListData returns a
 * BaseJson of an ArrayList of IncomeList. The methods do not depend on each other; each forwards
 * its own map and hands back the service Observable without subscribing. Gson and Application stay
 * referenced until onDestroy.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.WalletService;
import com.zenmetro.magicwork.common.data.entity.AwardData;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.IncomeList;
import com.zenmetro.magicwork.mvp.contract.RewardListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class RewardListModel extends BaseModel implements RewardListContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public RewardListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; afterwards both fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<AwardData>> getAwardDetailList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getAwardDetailList(map);
    }

    @Override
    public Observable<BaseJson<ArrayList<IncomeList>>> getIncomeListData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getIncomeListData(map);
    }
}
