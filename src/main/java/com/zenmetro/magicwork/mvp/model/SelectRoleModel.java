/*
 * Adds no data calls to its contract. It holds the repository manager through BaseModel, plus Gson
 * and the Application, and clears the last two in onDestroy.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.mvp.contract.SelectRoleContract;

import javax.inject.Inject;

@ActivityScope
public class SelectRoleModel extends BaseModel implements SelectRoleContract.Model {
	
	private Gson mGson;
	private Application mApplication;
	
	@Inject
	public SelectRoleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
		super(repositoryManager);
		this.mGson = gson;
		this.mApplication = application;
	}
	
	@Override
	public void onDestroy() {
		// Super's teardown runs first, then the two references are dropped.
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
}
