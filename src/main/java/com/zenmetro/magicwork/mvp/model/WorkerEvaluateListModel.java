/*
 * Data layer for a list of evaluations. getUsersEvaluated passes the caller's parameter map to
 * WorkerService, which it obtains from the repository manager. It returns the resulting Observable
 * without subscribing. Gson and Application are kept alongside and released in onDestroy after the
 * base cleanup.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.WorkerService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.EvaluateListInfo;
import com.zenmetro.magicwork.mvp.contract.WorkerEvaluateListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class WorkerEvaluateListModel extends BaseModel implements WorkerEvaluateListContract.Model {

  private Gson mGson;
  private Application mApplication;

  /**
   * The repository manager is handed to BaseModel. Gson and Application are kept only in this
   * class's own fields.
   */
  @Inject
  public WorkerEvaluateListModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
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
  public Observable<BaseJson<ArrayList<EvaluateListInfo>>> getUsersEvaluated(
      HashMap<String, String> params) {
    // The WorkerService instance is requested from the repository manager on every call rather
    // than stored in this class.
    return mRepositoryManager.obtainRetrofitService(WorkerService.class).getUsersEvaluated(params);
  }


}
