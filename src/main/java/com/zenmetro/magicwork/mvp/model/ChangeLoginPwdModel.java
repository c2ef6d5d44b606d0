/*
 * Password-change model that uses two services. sendCodeNew forwards to CommonService.sendCode,
 * and updatePwd forwards to UserService.updatePwd. Both return the untyped BaseJson Observable
 * from the service, and neither step depends on the other inside this class, so any required call
 * order is up to the caller.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.CommonService;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.mvp.contract.ChangeLoginPwdContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChangeLoginPwdModel extends BaseModel implements ChangeLoginPwdContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangeLoginPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Parent cleanup comes first, then both fields are cleared to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> sendCodeNew(HashMap<String, String> params) {
        // This is the same CommonService.sendCode request that BindMobileModel.sendCodeNew makes,
        // and the caller's map is passed through as is.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCode(params);
    }

    @Override
    public Observable<BaseJson> updatePwd(HashMap<String, String> params) {
        // The map goes to UserService.updatePwd unchanged; no hashing or encoding of its values
        // happens here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).updatePwd(params);
    }
}
