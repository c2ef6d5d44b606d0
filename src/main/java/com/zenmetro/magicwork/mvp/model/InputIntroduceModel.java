/*
 * Activity-scoped model for InputIntroduceContract with one request. updateUsersInfo obtains
 * UserService from the repository manager held by BaseModel and returns that endpoint's
 * Observable. onDestroy runs the base teardown, then clears the Gson and Application references.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.mvp.contract.InputIntroduceContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InputIntroduceModel extends BaseModel implements InputIntroduceContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InputIntroduceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The reply is a BaseJson with no payload type, so the caller can read only the envelope. The
     * params map goes to the endpoint unchanged.
     */
    @Override
    public Observable<BaseJson> updateUsersInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateUsersInfo(params);
    }
}
