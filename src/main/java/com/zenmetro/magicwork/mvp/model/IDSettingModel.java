/*
 * Activity-scoped model for IDSettingContract that declares no requests of its own. It only hands
 * the repository manager to BaseModel and holds the Gson and Application references, which
 * onDestroy clears after the base class teardown.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.mvp.contract.IDSettingContract;

import javax.inject.Inject;

@ActivityScope
public class IDSettingModel extends BaseModel implements IDSettingContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IDSettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base class teardown runs before the two references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
