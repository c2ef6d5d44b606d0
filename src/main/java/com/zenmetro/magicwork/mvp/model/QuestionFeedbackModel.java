/*
 * Sends question feedback and uploads images for its presenter, each through a Retrofit service
 * from the inherited repository manager. Text fields go to UserService.submitMyOpinion, while an
 * image goes to CommonService.ossUploadUniversal as a multipart request. The two calls are
 * independent and share no state.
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
import com.zenmetro.magicwork.mvp.contract.QuestionFeedbackContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class QuestionFeedbackModel extends BaseModel implements QuestionFeedbackContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public QuestionFeedbackModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are nulled, so any later use of the Gson or
        // Application here would meet null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> submitMyOpinion(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).submitMyOpinion(map);
    }

    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> map, MultipartBody.Part file) {
       // The RequestBody map carries the named form parts and the single Part carries the file.
       // Both are passed on exactly as the caller built them, and the UploadFile result arrives
       // inside the returned Observable.
       return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(map,file);
    }
}
