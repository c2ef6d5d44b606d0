/*
 * Activity-scoped model that exposes no data calls of its own. It only holds the repository
 * manager through BaseModel, plus the injected Gson and Application.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.mvp.contract.OrderAwaitJoinContract;

import javax.inject.Inject;

@ActivityScope
public class OrderAwaitJoinModel extends BaseModel implements OrderAwaitJoinContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderAwaitJoinModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then both held references are nulled so the model keeps
        // neither after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
