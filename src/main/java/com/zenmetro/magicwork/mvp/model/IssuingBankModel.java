/*
 * Model that supplies bank card types for the issuing-bank screen. It forwards the request map to
 * WalletService and returns an Observable of a BaseJson wrapping an ArrayList of BankCardType,
 * while Gson and Application are kept beside the repository manager and released in onDestroy.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.WalletService;
import com.zenmetro.magicwork.common.data.entity.BankCardType;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.mvp.contract.IssuingBankContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class IssuingBankModel extends BaseModel implements IssuingBankContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IssuingBankModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<ArrayList<BankCardType>>> getBankCardTypeList(HashMap<String,String> param) {
        // No filtering or caching happens here, so the list is fetched only when the returned
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getBankCardTypeList(param);
    }
}
