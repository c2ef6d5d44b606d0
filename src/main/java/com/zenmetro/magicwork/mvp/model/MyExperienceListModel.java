/*
 * Model layer for the work-experience list: it is injected with a repository manager, Gson and
 * Application. It fetches the history list by forwarding request parameters to the UserService
 * Retrofit interface that the repository manager supplies. onDestroy runs the base cleanup first
 * and then clears the Gson and Application references.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MyExperienceList;
import com.zenmetro.magicwork.mvp.contract.MyExperienceListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyExperienceListModel extends BaseModel implements MyExperienceListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyExperienceListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Passes params through unchanged and returns the service's Observable without subscribing to
     * it. The presenter therefore chooses the threads and decides when the request runs.
     */
    @Override
    public Observable<BaseJson<ArrayList<MyExperienceList>>> getWorkHistoryList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getWorkHistoryList(params);
    }
}
