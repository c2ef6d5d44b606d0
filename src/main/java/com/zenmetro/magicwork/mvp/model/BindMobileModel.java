/*
 * Backs phone-binding screens with two services. sendCodeNew forwards its parameters to
 * CommonService.sendCode, and bindingThirdParty forwards to UserService.bindingThirdParty, whose
 * result is a UserInfo wrapped in BaseJson. Both take their Retrofit interface from the inherited
 * repository manager and return its Observable as is.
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
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.mvp.contract.BindMobileContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class BindMobileModel extends BaseModel implements BindMobileContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BindMobileModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent is destroyed first, then the Gson and Application fields are nulled, so
        // neither is usable afterward.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> sendCodeNew(HashMap<String, String> params) {
        // The contract method name and the service method name differ here; the call goes to
        // CommonService.sendCode with the same map.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCode(params);
    }

    @Override
    public Observable<BaseJson<UserInfo>> bindingThirdParty(HashMap<String, String> params) {
        // The UserInfo Observable is returned without saving or mapping its user data here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindingThirdParty(params);
    }
}
