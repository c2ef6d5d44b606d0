/*
 * A model with no request methods of its own. It passes the repository manager to BaseModel, keeps
 * the injected Gson and Application, and releases both in onDestroy after the parent's cleanup.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.mvp.contract.ChangePayPwdInputContract;

import javax.inject.Inject;

@ActivityScope
public class ChangePayPwdInputModel extends BaseModel implements ChangePayPwdInputContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangePayPwdInputModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // After the parent's teardown, both fields are set to null and are not usable afterward.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
