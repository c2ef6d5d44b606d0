/*
 * Model for the invite-join screen that defines no requests of its own. It only keeps the
 * repository manager through BaseModel and holds Gson and Application, which onDestroy releases
 * after the base teardown.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.mvp.contract.InviteJoinContract;

import javax.inject.Inject;

@ActivityScope
public class InviteJoinModel extends BaseModel implements InviteJoinContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InviteJoinModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
}
