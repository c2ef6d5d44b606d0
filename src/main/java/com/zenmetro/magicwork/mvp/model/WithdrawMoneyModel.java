/*
 * Model for the withdrawal screen with two WalletService calls. One submits a balance withdrawal
 * and returns WithdrawInfo, and the other asks for the service charge and returns WithdrawFee.
 * Both get the service from the repository manager and return its Observable unchanged.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.WalletService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.WithdrawFee;
import com.zenmetro.magicwork.common.data.entity.WithdrawInfo;
import com.zenmetro.magicwork.mvp.contract.WithdrawMoneyContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class WithdrawMoneyModel extends BaseModel implements WithdrawMoneyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WithdrawMoneyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<WithdrawInfo>> toBalanceWithdraw(HashMap<String, String> params) {
        // Nothing here links this call to extractServiceCharge, so if the fee is needed first, the
        // caller has to order the two requests itself.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).toBalanceWithdraw(params);
    }

    @Override
    public Observable<BaseJson<WithdrawFee>> extractServiceCharge(HashMap<String, String> params) {
        // The fee request depends only on the map it is given and not on any earlier withdrawal
        // call.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).extractServiceCharge(params);
    }

}
