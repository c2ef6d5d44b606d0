/*
 * Forwards request parameter maps to UserService for two calls: a company search that returns a
 * list of CompanySearchInfo, and an invite-into-company request. The UserService instance comes
 * from the repository manager held by BaseModel. Neither method subscribes to the Observable it
 * returns, so the caller chooses the threads and starts the request.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.CompanySearchInfo;
import com.zenmetro.magicwork.mvp.contract.SearchCompanyContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SearchCompanyModel extends BaseModel implements SearchCompanyContract.Model {
	
	private Gson mGson;
	private Application mApplication;
	
	@Inject
	public SearchCompanyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
	
	@Override
	public Observable<BaseJson<ArrayList<CompanySearchInfo>>> getCompanySearchList(HashMap<String, String> params) {
		// The map is passed through as is, so key names and values are whatever the caller put in;
		// nothing is checked or added here.
		return mRepositoryManager.obtainRetrofitService(UserService.class).getCompanySearchList(params);
	}
	
	@Override
	public Observable<BaseJson> inviteInCompany(HashMap<String, String> params) {
		// Typed as raw BaseJson, so callers get only the response envelope with no typed payload
		// to read.
		return mRepositoryManager.obtainRetrofitService(UserService.class).inviteInCompany(params);
	}
}
