/*
 * Model for applying for work. It uploads a file through the common service and submits the
 * application through the order service. In both cases it hands the caller's arguments to the
 * Retrofit service obtained from the repository manager. It holds no state other than the injected
 * Gson and Application, which onDestroy clears.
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
import com.zenmetro.magicwork.mvp.contract.ApplyWorkContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class ApplyWorkModel extends BaseModel implements ApplyWorkContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ApplyWorkModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * Multipart upload: the map holds text fields as RequestBody values keyed by part name, the
     * single file travels as its own MultipartBody.Part, and the response wraps UploadFile.
     */
    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> map, MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(map, file);
    }

    /**
     * The submit response is an untyped BaseJson, so only the envelope is available to the caller.
     */
    @Override
    public Observable<BaseJson> applyUpWork(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).applyUpWork(map);
    }

}
