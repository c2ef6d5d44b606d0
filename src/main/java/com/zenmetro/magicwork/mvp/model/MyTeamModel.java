/*
 * Activity-scoped model for the team screen. It hands the repository manager to the base class and
 * keeps the injected Gson and Application, and it declares no request methods of its own.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.mvp.contract.MyTeamContract;

import javax.inject.Inject;

@ActivityScope
public class MyTeamModel extends BaseModel implements MyTeamContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyTeamModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown runs first; then both fields are nulled so the destroyed model no longer holds
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
