/*
 * Model for bank card screens, backed entirely by WalletService. Every method takes that Retrofit
 * interface from the inherited repository manager and forwards its parameter map to the endpoint
 * of the same name: getMyBankCard returns a BankCard inside BaseJson, while checkHavePayPwd and
 * deleteBankCard return an untyped BaseJson. Responses come back as the service's Observables,
 * with no mapping or caching in between.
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
import com.zenmetro.magicwork.mvp.contract.BankCardManagerContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class BankCardManagerModel extends BaseModel implements BankCardManagerContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BankCardManagerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // BaseModel keeps the repository manager as mRepositoryManager, which is the only
        // collaborator the request methods use.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Superclass cleanup first, then both injected references are cleared; after this, mGson
        // and mApplication are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<BankCard>> getMyBankCard(HashMap<String, String> params) {
        // Unlike the order-related models, this one resolves WalletService, so these requests go
        // to whatever base URL that interface is configured with.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getMyBankCard(params);
    }

    @Override
    public Observable<BaseJson> checkHavePayPwd(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).checkHavePayPwd(params);
    }

    @Override
    public Observable<BaseJson> deleteBankCard(HashMap<String, String> params) {
        // Returns the untyped BaseJson Observable from the service as is; this method adds no
        // confirmation or pre-check.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).deleteBankCard(params);
    }
}
