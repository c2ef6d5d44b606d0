/*
 * Model for the withdrawal detail screen. It fetches one WithdrawDetail through the Retrofit
 * WalletService from the repository manager and returns the BaseJson-wrapped response as an
 * Observable.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.WalletService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.WithdrawDetail;
import com.zenmetro.magicwork.mvp.contract.WithdrawDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class WithdrawDetailModel extends BaseModel implements WithdrawDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WithdrawDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the model lets go of its Gson and Application
        // references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<WithdrawDetail>> getWithdrawDetail(HashMap<String, String> params) {
        // The map is passed through unchanged, so whatever keys the request needs must already be
        // present.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getWithdrawDetail(params);
    }
}
