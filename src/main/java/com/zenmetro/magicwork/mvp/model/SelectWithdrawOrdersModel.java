/*
 * Fetches withdrawal items by passing a parameter map to OrderService's getWithdrawList through
 * the repository manager held by BaseModel. It returns them as a BaseJson holding a list of
 * WithdrawItemInfo in an unsubscribed Observable. Gson and the Application are held until
 * onDestroy sets them to null.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.WithdrawItemInfo;
import com.zenmetro.magicwork.mvp.contract.SelectWithdrawOrdersContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SelectWithdrawOrdersModel extends BaseModel implements SelectWithdrawOrdersContract.Model {
	
	private Gson mGson;
	private Application mApplication;
	
	@Inject
	public SelectWithdrawOrdersModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
		super(repositoryManager);
		this.mGson = gson;
		this.mApplication = application;
	}
	
	@Override
	public void onDestroy() {
		// Base cleanup runs first, then the local references are released.
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
	
	@Override
	public Observable<BaseJson<ArrayList<WithdrawItemInfo>>> getWithdrawList(HashMap<String, String> hashMap) {
		// The map is forwarded unchanged; any selection state or filtering of the returned items
		// happens outside this class.
		return mRepositoryManager.obtainRetrofitService(OrderService.class).getWithdrawList(hashMap);
	}
}
