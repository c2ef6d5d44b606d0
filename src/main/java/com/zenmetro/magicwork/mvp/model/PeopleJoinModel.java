/*
 * Fetches a project group's member list and sends an ignore-or-agree request about joining a
 * group. Both calls pass the caller's parameter map unchanged to OrderService and return the
 * service's Observable with no extra operators. The class is @FragmentScope rather than
 * activity-scoped, so it can only be scoped by a component that carries the fragment scope.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.PeopleManagerInfo;
import com.zenmetro.magicwork.mvp.contract.PeopleJoinContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class PeopleJoinModel extends BaseModel implements PeopleJoinContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PeopleJoinModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<ArrayList<PeopleManagerInfo>>> getProjectGroupMemberList(HashMap<String, String> params) {
        // The member list comes back as BaseJson wrapping an ArrayList of PeopleManagerInfo,
        // exactly as OrderService declares it.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectGroupMemberList(params);
    }

    @Override
    public Observable<BaseJson<String>> ignoreOrAgreeJoinGroup(HashMap<String, String> params) {
        // The result is typed as BaseJson of String, and no parsing is done here.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).ignoreOrAgreeJoinGroup(params);
    }
}
