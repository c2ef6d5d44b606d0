/*
 * Model for the work-type detail list, injected with a repository manager, Gson and Application.
 * Its two request methods both go through the UserService Retrofit interface: one reads the work
 * history list and one submits a work-type experience. onDestroy clears the Gson and Application
 * references after the base teardown.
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
import com.zenmetro.magicwork.mvp.contract.MyWorkTypeDetailListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyWorkTypeDetailListModel extends BaseModel implements MyWorkTypeDetailListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyWorkTypeDetailListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Uses the same UserService endpoint as MyExperienceListModel, so both screens receive the
     * same shape, a list of MyExperienceList items.
     */
    @Override
    public Observable<BaseJson<ArrayList<MyExperienceList>>> getWorkHistoryList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getWorkHistoryList(params);
    }

    /**
     * The response is a raw BaseJson with no typed payload. Params are sent exactly as the caller
     * built them, and nothing is subscribed here.
     */
    @Override
    public Observable<BaseJson> submitWorkTypeExperience(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).submitWorkTypeExperience(params);
    }
}
