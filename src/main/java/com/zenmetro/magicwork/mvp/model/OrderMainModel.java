/*
 * Fragment-scoped model with no data methods. It carries the repository manager via BaseModel and
 * keeps the injected Gson and Application.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.mvp.contract.OrderMainContract;

import javax.inject.Inject;

@FragmentScope
public class OrderMainModel extends BaseModel implements OrderMainContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderMainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // After the base class tears down, the Gson and Application references are dropped so the
        // model holds neither.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
