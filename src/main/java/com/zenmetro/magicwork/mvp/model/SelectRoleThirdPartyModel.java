/*
 * Sends a role-binding request by passing the caller's parameter map to UserService's bindingRole.
 * The service comes from the repository manager held by BaseModel. The response is a UserInfo
 * inside a BaseJson, returned as an unsubscribed Observable. Gson and the Application are held
 * from construction until onDestroy clears them.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.mvp.contract.SelectRoleThirdPartyContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SelectRoleThirdPartyModel extends BaseModel implements SelectRoleThirdPartyContract.Model {
	
	private Gson mGson;
	private Application mApplication;
	
	@Inject
	public SelectRoleThirdPartyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
		super(repositoryManager);
		this.mGson = gson;
		this.mApplication = application;
	}
	
	@Override
	public void onDestroy() {
		// The base teardown runs before these references are cleared.
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
	
	@Override
	public Observable<BaseJson<UserInfo>> bindingRole(HashMap<String, String> params) {
		// Nothing here stores or processes the returned UserInfo; the caller must subscribe and
		// handle it.
		return mRepositoryManager.obtainRetrofitService(UserService.class).bindingRole(params);
	}
}
