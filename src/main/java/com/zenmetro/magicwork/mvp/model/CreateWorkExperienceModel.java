/*
 * Supports the work-experience creation screen with two pass-through calls. One uploads an image
 * through CommonService and yields BaseJson<UploadFile>. The other sends worker-type parameters to
 * UserService.addWorkTypes and yields BaseJson<Object>. Unlike the models built by constructor
 * injection, Gson and Application arrive by field injection after construction. The model also
 * owns a list that starts empty and is cleared and dropped in onDestroy.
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
import com.zenmetro.magicwork.common.data.entity.WorkExperienceCreate;
import com.zenmetro.magicwork.mvp.contract.CreateWorkExperienceContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class CreateWorkExperienceModel extends BaseModel implements CreateWorkExperienceContract.Model {
    /**
     * These fields are injected after construction, so they are still null while the constructor
     * runs. They are only set once the members injector is applied.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Starts as an empty list. It is cleared and then set to null in onDestroy.
     */
    private ArrayList<WorkExperienceCreate> mWorkExperienceCreates = new ArrayList<>();


    @Inject
    public CreateWorkExperienceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the list before dropping the reference. The null check makes a second onDestroy call
     * skip the list, because the field is already null by then.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        if (null != mWorkExperienceCreates) {
            mWorkExperienceCreates.clear();
            mWorkExperienceCreates = null;
        }
    }

    /**
     * Hands the RequestBody map and the single file part unchanged to
     * CommonService.ossUploadUniversal. The upload only starts once the Observable is subscribed.
     */
    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> headers, MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(headers, file);
    }


    /**
     * Delegates to UserService.addWorkTypes, whose name differs from this method's. The response
     * payload is typed only as Object.
     */
    @Override
    public Observable<BaseJson<Object>> addRegisteWorkTypes(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).addWorkTypes(params);
    }

}
