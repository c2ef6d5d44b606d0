/*
 * Model for an about-us screen that holds only the injected Gson and Application and makes no data
 * calls of its own.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.mvp.contract.AboutUsContract;

import javax.inject.Inject;

@ActivityScope
public class AboutUsModel extends BaseModel implements AboutUsContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager is handed to BaseModel, which keeps it as mRepositoryManager for
     * subclasses.
     */
    @Inject
    public AboutUsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup runs first, and then both injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
