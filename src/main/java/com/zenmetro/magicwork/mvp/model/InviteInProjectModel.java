/*
 * Model for answering a project invitation. Its one request forwards the parameter map to
 * OrderService and returns the Observable of a payload-less BaseJson, while Gson and Application
 * are kept until onDestroy clears them.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.mvp.contract.InviteInProjectContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InviteInProjectModel extends BaseModel implements InviteInProjectContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InviteInProjectModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> agreeOrRefusedInProject (HashMap<String, String > param) {
        // The agree-or-refuse choice is not a separate argument, so it has to travel inside param,
        // which is passed through untouched.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).agreeOrRefusedInProject( param );
    }
}
