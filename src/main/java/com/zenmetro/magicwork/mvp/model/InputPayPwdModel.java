/*
 * Activity-scoped model for InputPayPwdContract that forwards parameter maps to two services. The
 * withdrawal and the password check go to WalletService, and the check for whether a pay password
 * exists goes to UserService. Each method fetches its service from the repository manager held by
 * BaseModel and returns the endpoint's Observable unchanged.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.api.service.WalletService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.mvp.contract.InputPayPwdContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InputPayPwdModel extends BaseModel implements InputPayPwdContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InputPayPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base teardown runs first, and then the Gson and Application references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The reply is a BaseJson with no payload type, so a caller learns only the envelope's result
     * and gets no typed data.
     */
    @Override
    public Observable<BaseJson> balanceWithdraw(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).balanceWithdraw(params);
    }

    /**
     * Served by WalletService, while the similar verifyIsHavePayPassword below goes to
     * UserService, although both return a BaseJson with a String payload.
     */
    @Override
    public Observable<BaseJson<String>> verifyPayPassword(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).verifyPayPassword(params);
    }

    /**
     * Comes from UserService, not WalletService; the params map is passed through unchanged.
     */
    @Override
    public Observable<BaseJson<String>> verifyIsHavePayPassword(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).verifyIsHavePayPassword(params);
    }
}
