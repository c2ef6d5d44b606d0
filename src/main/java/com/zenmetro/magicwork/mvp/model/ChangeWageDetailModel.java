/*
 * Loads wage-change details. getChangeWageDetail forwards a parameter map built by the caller to
 * WorkerService, which it gets from the repository manager. It returns an Observable of BaseJson
 * wrapping ChangeWageDetail. The model keeps no state of its own beyond the injected references,
 * which onDestroy releases.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.WorkerService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ChangeWageDetail;
import com.zenmetro.magicwork.mvp.contract.ChangeWageDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChangeWageDetailModel extends BaseModel implements ChangeWageDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangeWageDetailModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Runs the base cleanup first, then drops the two injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the map unchanged. Nothing is sent until the returned Observable is subscribed, and
     * each subscription makes its own request.
     */
    @Override
    public Observable<BaseJson<ChangeWageDetail>> getChangeWageDetail(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getChangeWageDetail(params);
    }
}
