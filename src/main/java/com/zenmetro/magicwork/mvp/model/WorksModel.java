/*
 * Data layer for work tracking that uses OrderService, obtained from the repository manager on
 * each call. It offers three requests: project clock information, a clock action and an account
 * list. Each takes the caller's parameter map unchanged and returns an Observable that has not yet
 * been subscribed. The clock action's Observable carries a raw BaseJson with no typed payload, so
 * callers can only read the generic response fields from it.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ClockProjectInfo;
import com.zenmetro.magicwork.common.data.entity.WorkAccountInfo;
import com.zenmetro.magicwork.mvp.contract.WorksContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class WorksModel extends BaseModel implements WorksContract.Model {

  private Gson mGson;
  private Application mApplication;

  /**
   * The repository manager goes to BaseModel, and Gson and Application are stored here until
   * onDestroy clears them.
   */
  @Inject
  public WorksModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
  public Observable<BaseJson<ClockProjectInfo>> getProjectClockInfo(
      HashMap<String, String> params) {
    return mRepositoryManager.obtainRetrofitService(OrderService.class).getProjectClockInfo(params);
  }

  @Override
  public Observable<BaseJson> clockDo(HashMap<String, String> params) {
    // The response type is a raw BaseJson. Any payload the server sends is not bound to a typed
    // result here.
    return mRepositoryManager.obtainRetrofitService(OrderService.class).clockDo(params);
  }

  @Override
  public Observable<BaseJson<WorkAccountInfo>> getAcountList(HashMap<String, String> params) {
    return mRepositoryManager.obtainRetrofitService(OrderService.class).getAcountList(params);
  }
}
