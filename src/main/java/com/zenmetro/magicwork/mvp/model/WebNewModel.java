/*
 * Model behind a web page screen. It serves share info, a share picture, toSign, sign info and
 * activity data, all through the Retrofit UserService taken from the repository manager, and each
 * method forwards its parameter map and returns the service's Observable untouched. Two of the
 * calls return raw Gson JsonArray and JsonObject payloads, so whoever reads them decides their
 * shape.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.ActivityShareInfo;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ToSignInfo;
import com.zenmetro.magicwork.mvp.contract.WebNewContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class WebNewModel extends BaseModel implements WebNewContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WebNewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<ActivityShareInfo>> getShareInfo(HashMap<String, String> map) {
        // Here the parameter is named map, but it is forwarded just like params in the other
        // methods.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getShareInfo(map);
    }

    @Override
    public Observable<BaseJson<String>> getSharePic(HashMap<String, String> params) {
        // The share picture arrives as a String inside BaseJson, not as image bytes.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSharePic(params);
    }
    @Override
    public Observable<BaseJson<Object>> toSign(HashMap<String, String> params) {
        // The payload is declared as Object, so only the BaseJson wrapper is typed and callers get
        // no typed body.
        return mRepositoryManager.obtainRetrofitService(UserService.class).toSign(params);
    }
    @Override
    public Observable<BaseJson<ToSignInfo>> getSignInfo(HashMap<String, String> params) {
        // Sign info comes back typed as ToSignInfo, unlike the untyped toSign response above.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSignInfo(params);
    }

    @Override
    public Observable<BaseJson<JsonArray>> getActivityInfo(HashMap<String, String> params) {
        // The activity info stays an untyped JsonArray, and turning it into objects is up to the
        // caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getActivityInfo(params);
    }

    @Override
    public Observable<BaseJson<JsonObject>> getActivityDetails(HashMap<String, String> params) {
        // Details come back the same way, as an untyped JsonObject.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getActivityDetails(params);
    }

}
