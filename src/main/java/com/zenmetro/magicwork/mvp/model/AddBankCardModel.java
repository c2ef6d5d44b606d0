/*
 * Model for adding a bank card. Each call fetches the wallet Retrofit service from the repository
 * manager, forwards the caller's parameter map unchanged and returns the service's Observable
 * without transforming it. No scheduler, mapping or error handling is applied here, so all of that
 * is left to whoever subscribes.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.WalletService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.mvp.contract.AddBankCardContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AddBankCardModel extends BaseModel implements AddBankCardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddBankCardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Releases the injected references once the base class cleanup has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The response is a raw BaseJson with no typed payload, so only the response envelope reaches
     * the caller.
     */
    @Override
    public Observable<BaseJson> addBankCard(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).addBankCard(map);
    }

    /**
     * Unlike addBankCard, this response carries a String payload inside the BaseJson.
     */
    @Override
    public Observable<BaseJson<String>> toAddBankCard(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).toAddBankCard(map);
    }

}
