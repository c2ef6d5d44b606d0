/*
 * Declares no data calls of its own. It only stores the repository manager through BaseModel, plus
 * Gson and the Application, and releases the last two in onDestroy.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.mvp.contract.SelectAddressContract;

import javax.inject.Inject;

@ActivityScope
public class SelectAddressModel extends BaseModel implements SelectAddressContract.Model {
	
	private Gson mGson;
	private Application mApplication;
	
	@Inject
	public SelectAddressModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
		super(repositoryManager);
		this.mGson = gson;
		this.mApplication = application;
	}
	
	@Override
	public void onDestroy() {
		// Base teardown runs before both references are set to null.
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
}
