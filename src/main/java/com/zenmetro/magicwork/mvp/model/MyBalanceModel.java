/*
 * Activity-scoped model for the balance screen. It fetches the wallet detail and the bank card
 * through WalletService. The two calls are independent: each takes its own map, forwards it
 * unchanged, and returns the Retrofit Observable for the caller to subscribe to.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.WalletService;
import com.zenmetro.magicwork.common.data.entity.BankCard;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MyWallet;
import com.zenmetro.magicwork.mvp.contract.MyBalanceContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyBalanceModel extends BaseModel implements MyBalanceContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyBalanceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Dropped after super.onDestroy() so the model holds neither object once destroyed.
        this.mApplication = null;
    }

    /**
     * 获取我的钱包详情
     */
    @Override
    public Observable<BaseJson<MyWallet>> getMyWalletDetail(HashMap<String, String> map) {
        // The wallet detail arrives as a single MyWallet inside BaseJson.
        return mRepositoryManager
                .obtainRetrofitService(WalletService.class)
                .getMyWalletDetail(map);
    }

    @Override
    public Observable<BaseJson<BankCard>> getMyBankCard(HashMap<String, String> map) {
        // Goes to the same WalletService as the wallet detail, but yields one BankCard rather than
        // a list.
        return mRepositoryManager
                .obtainRetrofitService(WalletService.class)
                .getMyBankCard(map);
    }
}
