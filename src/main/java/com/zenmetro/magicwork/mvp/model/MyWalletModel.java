/*
 * Model for the wallet screen. Injected with a repository manager, Gson and Application, it reads
 * wallet details through the WalletService Retrofit interface, and onDestroy drops the Gson and
 * Application references once the base teardown is done.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.WalletService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MyWallet;
import com.zenmetro.magicwork.mvp.contract.MyWalletContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyWalletModel extends BaseModel implements MyWalletContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyWalletModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Looks up WalletService on each call, forwards params unchanged and returns the Observable
     * without subscribing. The result wraps a single MyWallet object rather than a list.
     */
    @Override
    public Observable<BaseJson<MyWallet>> getMyWalletDetail(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getMyWalletDetail(params);
    }
}
