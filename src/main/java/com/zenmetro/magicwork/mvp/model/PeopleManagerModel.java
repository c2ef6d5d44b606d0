/*
 * Backs the people-manager screen with no request methods of its own. It holds a repository
 * manager through BaseModel plus Gson and Application, and onDestroy clears the latter two after
 * the base cleanup. PeopleManagerModule returns this type for the Model contract.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.mvp.contract.PeopleManagerContract;

import javax.inject.Inject;

@ActivityScope
public class PeopleManagerModel extends BaseModel implements PeopleManagerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PeopleManagerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
