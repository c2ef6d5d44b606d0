/*
 * Implements the search-worker contract's Model by forwarding caller-built parameter maps to
 * Retrofit services taken from the inherited repository manager. It covers a search by phone or
 * name, a per-company worker list, the jobs offered for an invitation, a join-invite request and
 * an invite result. Four calls use OrderService and the last uses UserService. Every method
 * returns its Observable unsubscribed and keeps no results.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.InviteResult;
import com.zenmetro.magicwork.common.data.entity.Job;
import com.zenmetro.magicwork.common.data.entity.SearchResult;
import com.zenmetro.magicwork.mvp.contract.SearchWorkerContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SearchWorkerModel extends BaseModel implements SearchWorkerContract.Model {
	
	private Gson mGson;
	private Application mApplication;
	
	@Inject
	public SearchWorkerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
		super(repositoryManager);
		this.mGson = gson;
		this.mApplication = application;
	}
	
	@Override
	public void onDestroy() {
		// The base teardown runs before the two references are cleared, so anything the base class
		// does still happens while the fields are set.
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
	
	@Override
	public Observable<BaseJson<ArrayList<SearchResult>>> getWorkerByPhoneOrName(HashMap<String, String> params) {
		// Has the same result type as getWorkerForCompany below, so the compiler cannot tell a
		// mix-up between the two; choose by the OrderService method you need.
		return mRepositoryManager.obtainRetrofitService(OrderService.class).getWorkerByPhoneOrName(params);
	}
	
	@Override
	public Observable<BaseJson<ArrayList<SearchResult>>> getWorkerForCompany(HashMap<String, String> params) {
		return mRepositoryManager.obtainRetrofitService(OrderService.class).getWorkerForCompany(params);
	}
	
	@Override
	public Observable<BaseJson<ArrayList<Job>>> getInvitationChoiceJob(HashMap<String, String> params) {
		// The contract method name differs from the service method invitationChoiceJob, so a
		// rename must update both sides.
		return mRepositoryManager.obtainRetrofitService(OrderService.class).invitationChoiceJob(params);
	}
	
	@Override
	public Observable<BaseJson> getJoinInvite(HashMap<String, String> params) {
		// Returns raw BaseJson, so there is no typed payload, only the response envelope.
		return mRepositoryManager.obtainRetrofitService(OrderService.class).getJoinInvite(params);
	}
	
	@Override
	public Observable<BaseJson<InviteResult>> getInviteResult(HashMap<String, String> params) {
		// This is the only method here that goes through UserService; all the others use
		// OrderService.
		return mRepositoryManager.obtainRetrofitService(UserService.class).getInviteResult(params);
	}
}
