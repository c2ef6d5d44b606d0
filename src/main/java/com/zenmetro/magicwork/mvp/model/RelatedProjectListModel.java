/*
 * Loads the related project list. getList forwards the caller's map to
 * OrderService.getRelatedProjectList, reached through the repository manager inherited from
 * BaseModel, and returns a BaseJson<RelatedProjectInfo> Observable untouched. Gson and Application
 * are kept from injection until onDestroy clears them.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.RelatedProjectInfo;
import com.zenmetro.magicwork.mvp.contract.RelatedProjectListContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class RelatedProjectListModel extends BaseModel implements RelatedProjectListContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public RelatedProjectListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Parent cleanup precedes nulling the fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<RelatedProjectInfo>> getList(HashMap<String, String> map) {
      // The contract method presenters call is getList, while the service method it maps to is
      // getRelatedProjectList; a rename on either side must keep this pairing.
      return   mRepositoryManager.obtainRetrofitService(OrderService.class).getRelatedProjectList(map);
    }
}
