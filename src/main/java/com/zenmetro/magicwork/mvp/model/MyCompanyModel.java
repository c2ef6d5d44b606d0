/*
 * Activity-scoped model for the company screen. It reads company info, submits an apply-out
 * request, and reads company praise scores. All three calls go through UserService obtained from
 * the repository manager, with the caller's map forwarded as is and the Retrofit Observable
 * returned unchanged.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MyCompanyInfo;
import com.zenmetro.magicwork.common.data.entity.MyCompanyPraises;
import com.zenmetro.magicwork.mvp.contract.MyCompanyContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyCompanyModel extends BaseModel implements MyCompanyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyCompanyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Both fields are cleared after the base cleanup so a destroyed model keeps no Gson or
        // Application.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<MyCompanyInfo>> getCompanyInfo(HashMap<String, String> map) {
        // The map goes to getMyCompanyInfo, and the result is a single MyCompanyInfo wrapped in
        // BaseJson.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getMyCompanyInfo(map);
    }

    @Override
    public Observable<BaseJson> applyOutCompany(HashMap<String, String> map) {
        // Returns a raw BaseJson with no typed payload, so the caller can only read the envelope.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .applyOutCompany(map);
    }

    /**
     * 获得我的公司评分
     */
    @Override
    public Observable<BaseJson<MyCompanyPraises>> getPraiseInfo(HashMap<String, String> map) {
        // Maps to UserService.getMyCompanyPraiseInfo, and the praise data comes back as one
        // MyCompanyPraises object.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getMyCompanyPraiseInfo(map);
    }
}
