/*
 * Supplies the project history list request for its presenter. getProjectHistoryList hands the
 * caller's query map to the OrderService obtained from the repository manager inherited from
 * BaseModel, and returns the resulting Observable untouched. The Gson and Application it is given
 * are kept until onDestroy clears them.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ProjectHistoryListInfo;
import com.zenmetro.magicwork.mvp.contract.ProjectHistoryListContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ProjectHistoryListModel extends BaseModel implements ProjectHistoryListContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public ProjectHistoryListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both references are cleared, so any later use of
        // either field meets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ProjectHistoryListInfo>> getProjectHistoryList(HashMap<String, String> map) {
        // The map goes through unchecked and nothing subscribes here, so threading and error
        // handling belong to the caller.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectHistoryList(map);
    }
}
