/*
 * Data access for a work-history screen that saves, deletes and loads work experience, and uploads
 * either one image or several. Unlike CreateWorkHistoryModel, it has no update call. Each method
 * obtains a Retrofit service from the inherited repository manager and returns its Observable
 * untouched, leaving subscription and errors to the caller. UserService serves the record calls
 * and CommonService serves both uploads.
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
import com.zenmetro.magicwork.mvp.contract.CreateWorkHistoryNormalContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class CreateWorkHistoryNormalModel extends BaseModel implements CreateWorkHistoryNormalContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CreateWorkHistoryNormalModel(IRepositoryManager repositoryManager, Gson Gson, Application Application) {
        super(repositoryManager);
        this.mGson = Gson;
        this.mApplication = Application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> saveWorkHistoryInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).createWorkHistory(map);
    }

    /**
     * The map is forwarded unchanged, so which record is removed rests entirely on its contents.
     * The service method is called delateWorkHistory.
     */
    @Override
    public Observable<BaseJson> deleteWorkHistoryInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).delateWorkHistory(map);
    }

    @Override
    public Observable<BaseJson<WorkExperience>> getWorkExperience(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getWorkExperience(map);
    }

    /**
     * This is the single-file path: one MultipartBody.Part plus the fields in map.
     */
    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> map, MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(map, file);
    }

    /**
     * The MultipartBody is unpacked into its parts list, so each part it holds goes out as a
     * separate file part next to the fields in map. The results return as an ArrayList of
     * UploadFile.
     */
    @Override
    public Observable<BaseJson<ArrayList<UploadFile>>> commitImages(HashMap<String, RequestBody> map, MultipartBody file) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadFiles(map, file.parts());
    }
}
