/*
 * Model for the reward screen, built by injection with a repository manager, Gson and Application.
 * Each of its four request methods asks the repository manager for the WalletService Retrofit
 * interface. Each passes the caller's parameters straight through and returns the Observable
 * without subscribing. onDestroy performs the base cleanup and then drops the Gson and Application
 * references.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.WalletService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.RewardInfo;
import com.zenmetro.magicwork.mvp.contract.MyRewardContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyRewardModel extends BaseModel implements MyRewardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyRewardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * This is the only method here whose response payload is typed, as RewardInfo. The other three
     * return a raw BaseJson, so callers get their body without a declared element type.
     */
    @Override
    public Observable<BaseJson<RewardInfo>> getRewardInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getRewardInfo(params);
    }

    /**
     * Like the two methods after it, this adds nothing to the parameters: the caller must fill
     * every field the endpoint expects.
     */
    @Override
    public Observable<BaseJson> withdrawToWx(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).withdrawToWx(params);
    }

    @Override
    public Observable<BaseJson> bindWithdrawOpenid(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).bindWithdrawOpenid(params);
    }

    @Override
    public Observable<BaseJson> checkHavePayPwd(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).checkHavePayPwd(params);
    }
}
