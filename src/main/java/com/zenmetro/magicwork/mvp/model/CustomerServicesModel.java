/*
 * Model for a customer-services screen that makes no network calls of its own. It passes the
 * repository manager to BaseModel and keeps the Gson and Application it was built with until
 * onDestroy.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.mvp.contract.CustomerServicesContract;

import javax.inject.Inject;

@ActivityScope
public class CustomerServicesModel extends BaseModel implements CustomerServicesContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CustomerServicesModel(IRepositoryManager repositoryManager, Gson Gson, Application Application) {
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

}
