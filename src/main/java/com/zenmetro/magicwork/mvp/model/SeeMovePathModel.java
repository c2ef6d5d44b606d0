/*
 * Forwards a parameter map to OrderService's getLocationMoveData, using the repository manager
 * that BaseModel holds. It returns the response as a BaseJson wrapping a list of LocationResult.
 * Gson and the Application are held from construction until onDestroy clears them.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.LocationResult;
import com.zenmetro.magicwork.mvp.contract.SeeMovePathContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SeeMovePathModel extends BaseModel implements SeeMovePathContract.Model {
	
	private Gson mGson;
	private Application mApplication;
	
	@Inject
	public SeeMovePathModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
		super(repositoryManager);
		this.mGson = gson;
		this.mApplication = application;
	}
	
	@Override
	public void onDestroy() {
		// Call super first so the base teardown runs, then clear both references.
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
	
	@Override
	public Observable<BaseJson<ArrayList<LocationResult>>> getLocationMoveData(HashMap<String, String> params) {
		// The returned points are not filtered, sorted or cached here; the Observable is returned
		// unsubscribed for the caller to run.
		return mRepositoryManager.obtainRetrofitService(OrderService.class).getLocationMoveData(params);
	}
}
