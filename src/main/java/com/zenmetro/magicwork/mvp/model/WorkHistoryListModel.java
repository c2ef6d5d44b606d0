/*
 * Data layer for a work-history list. It holds the repository manager through BaseModel, together
 * with an injected Gson and Application. getWorkHistoryList forwards the caller's parameters to
 * the UserService Retrofit interface taken from the repository manager. It returns the Observable
 * without subscribing, so threading, retries and error handling are left to whoever subscribes.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MyExperienceList;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.mvp.contract.WorkHistoryListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WorkHistoryListModel extends BaseModel implements WorkHistoryListContract.Model {

  private Gson mGson;
  private Application mApplication;

  /**
   * All three dependencies arrive through constructor injection. The repository manager goes to
   * BaseModel, and this class later reads it back as mRepositoryManager.
   */
  @Inject
  public WorkHistoryListModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    super(repositoryManager);
    this.mGson = gson;
    this.mApplication = application;
  }

  /**
   * Runs the base cleanup first, then drops the Gson and Application references so the model stops
   * holding them once its owner is torn down.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> map,
      MultipartBody.Part fileData) {
    return null;
  }

  @Override
  public Observable<BaseJson<UserInfo>> saveWorkHistoryInfo(HashMap<String, String> params) {
    return null;
  }

  @Override
  public Observable<BaseJson<ArrayList<MyExperienceList>>> getWorkHistoryList(
      HashMap<String, String> params) {
    // The params map is passed through unchanged. Whatever keys the caller added become the
    // request's parameters, as UserService maps them.
    return mRepositoryManager.obtainRetrofitService(UserService.class).getWorkHistoryList(params);
  }
}
