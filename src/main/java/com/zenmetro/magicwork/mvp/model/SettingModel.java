/*
 * Model for the settings screen. It turns logout and contract requests into calls on the Retrofit
 * UserService taken from the repository manager, and each response comes back as a
 * BaseJson-wrapped Observable.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.mvp.contract.SettingContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<UserInfo>> logout(HashMap<String, String> params) {
        // The parameter map goes to the service as given. Nothing is checked or added here, so any
        // keys the request needs must already be present.
        return mRepositoryManager.obtainRetrofitService(UserService.class).logout(params);
    }

    @Override
    public Observable<BaseJson<String>> getContract(HashMap<String, String> params) {
        // The contract content comes back as a plain String inside BaseJson.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getContract(params);
    }
}
