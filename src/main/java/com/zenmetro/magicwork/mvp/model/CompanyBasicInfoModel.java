/*
 * Fetches company details. getCompanyInfo forwards a parameter map built by the caller to
 * UserService, which it gets from the repository manager. It returns an Observable of BaseJson
 * wrapping CompanyBasicInfo. Apart from the injected references, which onDestroy clears, the model
 * keeps no state.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.CompanyBasicInfo;
import com.zenmetro.magicwork.mvp.contract.CompanyBasicInfoContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CompanyBasicInfoModel extends BaseModel implements CompanyBasicInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CompanyBasicInfoModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Runs the base cleanup, then nulls the Gson and Application fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes params unchanged to UserService.getCompanyInfo. The request runs on subscription, and
     * every new subscription makes a new request.
     */
    @Override
    public Observable<BaseJson<CompanyBasicInfo>> getCompanyInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCompanyInfo(params);
    }
}
