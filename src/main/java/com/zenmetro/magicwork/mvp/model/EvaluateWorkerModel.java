/*
 * Network calls for an evaluation screen: tags by type, comment data for a worker or a company,
 * submitting an evaluation, and reading one back. Each method resolves its Retrofit service
 * through the inherited repository manager and returns the Observable unchanged, so the caller
 * controls when requests run. CommonService supplies tags, OrderService the comment data, and
 * WorkerService the submit and read calls.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.CommonService;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.api.service.WorkerService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.DissmissalTag;
import com.zenmetro.magicwork.common.data.entity.EvaluateInfo;
import com.zenmetro.magicwork.common.data.entity.GoToComment;
import com.zenmetro.magicwork.mvp.contract.EvaluateWorkerContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class EvaluateWorkerModel extends BaseModel implements EvaluateWorkerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EvaluateWorkerModel(IRepositoryManager repositoryManager, Gson Gson, Application Application) {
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

    /**
     * Tags arrive as an ArrayList of DissmissalTag inside BaseJson. Which tag set comes back
     * depends on the type value the caller puts in map.
     */
    @Override
    public Observable<BaseJson<ArrayList<DissmissalTag>>> getTagsByType(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTagsByType(map);
    }

    /**
     * Both comment lookups return GoToComment. Nothing here branches between them, so choosing the
     * worker or company variant is up to the caller.
     */
    @Override
    public Observable<BaseJson<GoToComment>> getCommentForWorker(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getCommentForWorker(map);
    }

    @Override
    public Observable<BaseJson<GoToComment>> getCommentForCompany(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getCommentForCompany(map);
    }

    /**
     * The response is the raw BaseJson with no typed payload, so the caller can only read its
     * status fields.
     */
    @Override
    public Observable<BaseJson> commitEvaluate(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).commitEvaluate(map);
    }

    /**
     * The names differ: getEvaluatedById forwards to the service's getEvaluatedInfo, which is the
     * name to search for when tracing this request.
     */
    @Override
    public Observable<BaseJson<EvaluateInfo>> getEvaluatedById(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getEvaluatedInfo(map);
    }
}
