/*
 * Declares no request methods. The model only keeps the injected Gson and Application references
 * along with the base repository manager, and it releases the two references in onDestroy.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.mvp.contract.CheckingManagerContract;

import javax.inject.Inject;

@ActivityScope
public class CheckingManagerModel extends BaseModel implements CheckingManagerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CheckingManagerModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Calls the base cleanup, then nulls the references so the destroyed model holds neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
