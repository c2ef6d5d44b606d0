/*
 * Model for the work experience screen. It uploads an image through the Retrofit CommonService and
 * reads, deletes and updates work type entries through WorkerService, and each method returns the
 * service's Observable. Unlike the other models here, it receives Gson and Application by field
 * injection, so they are set after the constructor finishes and cleared again in onDestroy.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.CommonService;
import com.zenmetro.magicwork.common.data.api.service.WorkerService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.common.data.entity.WorkTypeInfo;
import com.zenmetro.magicwork.mvp.contract.WorkExperienceContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class WorkExperienceModel extends BaseModel implements WorkExperienceContract.Model {
    /**
     * Dagger field injection cannot write private fields, which is why both fields lack the
     * private modifier. They are still null while the constructor runs, so constructor code must
     * not use them.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkExperienceModel(IRepositoryManager repositoryManager) {
        // Only the repository manager comes through the constructor, and the two injected fields
        // are filled in afterwards.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> params, MultipartBody.Part part) {
        // The text fields go in as a map of RequestBody parts alongside the file Part, which makes
        // this a multipart upload to ossUploadUniversal.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(params, part);
    }

    @Override
    public Observable<BaseJson<WorkTypeInfo>> getWorkExperience(HashMap<String, String> params) {
        // This reads from the service's getWorkTypeInfo, so the method name and the service name
        // differ.
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getWorkTypeInfo(params);
    }

    @Override
    public Observable<BaseJson<Object>> deleteWorkType(HashMap<String, String> params) {
        // The delete response is declared as Object, so only the BaseJson wrapper is typed.
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).deleteWorkType(params);
    }

    @Override
    public Observable<BaseJson<Object>> updateWorkType(HashMap<String, String> params) {
        // Update works like delete: the map is forwarded unchanged and the payload type is Object.
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).updateWorkType(params);
    }
}
