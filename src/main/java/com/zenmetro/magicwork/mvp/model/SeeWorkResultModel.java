/*
 * Fetches one work-result detail by passing the caller's parameter map to OrderService's
 * getWorkResultDetail. It gets the service from the repository manager held by BaseModel. The
 * single WorkResultDetail comes back inside a BaseJson as an unsubscribed Observable. Gson and the
 * Application are kept only until onDestroy clears them.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.WorkResultDetail;
import com.zenmetro.magicwork.mvp.contract.SeeWorkResultContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SeeWorkResultModel extends BaseModel implements SeeWorkResultContract.Model {
	
	private Gson mGson;
	private Application mApplication;
	
	@Inject
	public SeeWorkResultModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
		super(repositoryManager);
		this.mGson = gson;
		this.mApplication = application;
	}
	
	@Override
	public void onDestroy() {
		// Base teardown runs before the local references are cleared.
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
	
	@Override
	public Observable<BaseJson<WorkResultDetail>> getWorkResultDetail(HashMap<String, String> params) {
		// Yields one detail object, not a list; whatever map the caller passes goes to the service
		// unchanged.
		return mRepositoryManager.obtainRetrofitService(OrderService.class).getWorkResultDetail(params);
	}
}
