/*
 * Activity-scoped model for InputPwdContract with one request. login obtains UserService from the
 * repository manager held by BaseModel and returns that endpoint's Observable. onDestroy runs the
 * base teardown, then clears the Gson and Application references.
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
import com.zenmetro.magicwork.mvp.contract.InputPwdContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InputPwdModel extends BaseModel implements InputPwdContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InputPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The params map goes to the endpoint unchanged, and the reply wraps a typed UserInfo payload
     * in BaseJson for the caller to read.
     */
    @Override
    public Observable<BaseJson<UserInfo>> login(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).login(params);
    }
}
