/*
 * Loads data for a company evaluation view from two services, both obtained from the repository
 * manager. UserService supplies the evaluations as BaseJson<CompanyEvaluate>. WorkerService
 * supplies the list of worker types as BaseJson<ArrayList<WorkerType>>. Each method passes a
 * parameter map built by the caller through unchanged and returns a cold Observable. The two calls
 * are independent in this model.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.api.service.WorkerService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.CompanyEvaluate;
import com.zenmetro.magicwork.common.data.entity.WorkerType;
import com.zenmetro.magicwork.mvp.contract.CompanyEvaluateContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CompanyEvaluateModel extends BaseModel implements CompanyEvaluateContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CompanyEvaluateModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Runs the base cleanup, then nulls the two injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes params unchanged to UserService.getUsersEvaluatedByUserId, and the request runs when
     * the Observable is subscribed.
     */
    @Override
    public Observable<BaseJson<CompanyEvaluate>> getUsersEvaluatedByUserId(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUsersEvaluatedByUserId(params);
    }

    /**
     * Delegates to WorkerService.getAllWorkType, whose name differs from this method's. Code
     * searching for either name must look for both.
     */
    @Override
    public Observable<BaseJson<ArrayList<WorkerType>>> getAllWorkerType(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getAllWorkType(params);
    }
}
