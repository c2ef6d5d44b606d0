/*
 * Model for the session list screen. It passes the repository manager to BaseModel and keeps Gson
 * and Application references for the activity scope, with no data calls of its own.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.mvp.contract.SessionListContract;

import javax.inject.Inject;

@ActivityScope
public class SessionListModel extends BaseModel implements SessionListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SessionListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, and then both references are cleared so the model
        // stops holding them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
