/*
 * Work-history data access for one screen. Each method fetches a Retrofit service through the
 * repository manager inherited from BaseModel and returns that service's Observable unchanged, so
 * subscribing, threading and error handling stay with the caller. The create, update, delete and
 * load calls go through UserService, and the single image upload goes through CommonService. The
 * Gson and Application references are held from construction until onDestroy clears them.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.CommonService;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.common.data.entity.WorkExperience;
import com.zenmetro.magicwork.mvp.contract.CreateWorkHistoryContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class CreateWorkHistoryModel extends BaseModel implements CreateWorkHistoryContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager goes up to BaseModel. Every method below reaches its service through
     * the inherited mRepositoryManager.
     */
    @Inject
    public CreateWorkHistoryModel(IRepositoryManager repositoryManager, Gson Gson, Application Application) {
        super(repositoryManager);
        this.mGson = Gson;
        this.mApplication = Application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Both held references are then nulled, so the model stops
        // pointing at them once its screen is gone.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The map is forwarded as the request parameters exactly as the caller built it. No keys are
     * checked or added here.
     */
    @Override
    public Observable<BaseJson> saveWorkHistoryInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).createWorkHistory(map);
    }

    @Override
    public Observable<BaseJson> updateWorkHistoryInfo(HashMap<String, String> map) {
        // This is the same pattern as save, but it targets the update endpoint. Which record
        // changes depends only on what the map carries.
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateWorkHistory(map);
    }

    @Override
    public Observable<BaseJson> deleteWorkHistoryInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).delateWorkHistory(map);
    }

    @Override
    public Observable<BaseJson<WorkExperience>> getWorkExperience(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getWorkExperience(map);
    }

    /**
     * map carries the extra multipart fields and file is the one part uploaded. The upload result
     * comes back wrapped in BaseJson.
     */
    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> map, MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(map, file);
    }
}
