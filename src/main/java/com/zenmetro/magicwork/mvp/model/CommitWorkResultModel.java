/*
 * Handles work-result submission with two independent pass-through calls. One uploads a file
 * through CommonService's universal upload and yields BaseJson<UploadFile>. The other sends a
 * string parameter map to OrderService. Neither call depends on the other in this model, so any
 * ordering between them is up to the caller.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.CommonService;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.mvp.contract.CommitWorkResultContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class CommitWorkResultModel extends BaseModel implements CommitWorkResultContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CommitWorkResultModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Performs the base cleanup before clearing the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Hands the RequestBody map and the single MultipartBody.Part file unchanged to
     * ossUploadUniversal. The upload only starts once the Observable is subscribed.
     */
    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> headers, MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(headers, file);
    }

    /**
     * Sends plain string parameters to OrderService, and the response is an untyped BaseJson.
     */
    @Override
    public Observable<BaseJson> submitWorkResults(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).submitWorkResults(params);
    }
}
