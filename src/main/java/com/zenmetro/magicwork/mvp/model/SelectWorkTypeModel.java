/*
 * Gathers three network calls for the work-type contract. It loads every work type from
 * WorkerService, sends the chosen types to UserService, and reads award information from
 * UserService. Each method takes a caller-built parameter map and returns an unsubscribed
 * Observable. Gson and the Application are held only until onDestroy clears them.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.api.service.WorkerService;
import com.zenmetro.magicwork.common.data.entity.AwardInfo;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MainWorkType;
import com.zenmetro.magicwork.mvp.contract.SelectWorkTypeContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SelectWorkTypeModel extends BaseModel implements SelectWorkTypeContract.Model {
	
	private Gson mGson;
	private Application mApplication;
	
	@Inject
	public SelectWorkTypeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
		super(repositoryManager);
		this.mGson = gson;
		this.mApplication = application;
	}
	
	@Override
	public void onDestroy() {
		// Runs the base teardown before clearing the references.
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
	
	@Override
	public Observable<BaseJson<ArrayList<MainWorkType>>> getWorkTypeList(HashMap<String, String> map) {
		// The contract name getWorkTypeList maps to the service method getAllWorkTypeData. The
		// result is a list of MainWorkType inside BaseJson.
		return mRepositoryManager.obtainRetrofitService(WorkerService.class).getAllWorkTypeData(map);
	}
	
	@Override
	public Observable<BaseJson> addRegisteWorkTypes(HashMap<String, String> map) {
		// This calls addWorkTypes2 on UserService and not a method of WorkerService. It returns
		// raw BaseJson, so the caller sees only the response envelope.
		return mRepositoryManager.obtainRetrofitService(UserService.class).addWorkTypes2(map);
	}
	
	@Override
	public Observable<BaseJson<AwardInfo>> getAwardInfo(HashMap<String, String> map) {
		// Returns a single AwardInfo wrapped in BaseJson; the map passes through unchanged.
		return mRepositoryManager.obtainRetrofitService(UserService.class).getAwardInfo(map);
	}
}
