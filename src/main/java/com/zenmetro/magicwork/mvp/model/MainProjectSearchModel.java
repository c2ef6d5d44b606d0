/*
 * Activity-scoped data source for the project search screen. Each method takes a parameter map,
 * hands it unchanged to an OrderService Retrofit endpoint obtained through the repository manager,
 * and returns that endpoint's Observable with no threading or error handling added. The listing
 * call picks its endpoint from the login state at call time. The join and inviter-authorisation
 * calls always go to one fixed endpoint each.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ProjectInfo;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.mvp.contract.MainProjectSearchContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MainProjectSearchModel extends BaseModel implements MainProjectSearchContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MainProjectSearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are nulled after the base cleanup, so a destroyed model no longer keeps
        // the Gson or the Application reachable through itself.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<ProjectInfo>>> getList(HashMap<String, String> map) {
        // Login state is read on every call rather than once, so the same map can reach a
        // different endpoint if the user logs in or out between requests. For example, a search
        // made while logged out goes to getProjectListNotLogin, and the same search repeated after
        // login goes to getProjectList.
        if (!LoginHelper.isLogin()) {
            return mRepositoryManager
                    .obtainRetrofitService(OrderService.class)
                    .getProjectListNotLogin(map);
        }

        return mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .getProjectList(map);
    }

    @Override
    public Observable<BaseJson> joinApplication(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .joinApplication(map);
    }

    @Override
    public Observable<BaseJson> joinInviterAuth(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .joinInviterAuth(map);
    }
}
