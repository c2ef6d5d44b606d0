/*
 * Serves the home screen's network calls: each method asks the repository manager inherited from
 * BaseModel for a Retrofit service interface and returns that endpoint's RxJava Observable to the
 * caller. All parameter maps are passed through unchanged, and the only branching is in getList,
 * which picks a logged-in or anonymous project-list endpoint from LoginHelper's state at the
 * moment of the call. Instances are scoped to a fragment, and onDestroy clears the Gson and
 * Application references after the base class's own teardown.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.CommonService;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.api.service.WorkerService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ChangeWageDetail;
import com.zenmetro.magicwork.common.data.entity.Dictionary;
import com.zenmetro.magicwork.common.data.entity.OrderWindow;
import com.zenmetro.magicwork.common.data.entity.PopProjectDetail;
import com.zenmetro.magicwork.common.data.entity.PopWorkerDetail;
import com.zenmetro.magicwork.common.data.entity.ProjectInMap;
import com.zenmetro.magicwork.common.data.entity.ProjectInfo;
import com.zenmetro.magicwork.common.data.entity.SelectOrder;
import com.zenmetro.magicwork.common.data.entity.WorkerType;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.mvp.contract.HomeContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Bound to the fragment scope, so within one fragment component a single HomeModel serves every
 * injection point that asks for it.
 */
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger calls this constructor through HomeModel_Factory.get(). The repository manager goes
     * up to BaseModel, which keeps it as mRepositoryManager, the object every request method below
     * uses to reach its service.
     */
    @Inject
    public HomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base class teardown first, then drops the Gson and Application references, so a
     * model kept past its fragment no longer holds the application object.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service method is named getAllWorkType, not getAllWorkerType; the result wraps an
     * ArrayList of WorkerType in the BaseJson envelope.
     */
    @Override
    public Observable<BaseJson<ArrayList<WorkerType>>> getAllWorkerType(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getAllWorkType(params);
    }

    /**
     * Unlike the other requests here, this one takes a single type string instead of a parameter
     * map, and it goes to CommonService.
     */
    @Override
    public Observable<BaseJson<List<Dictionary>>> getAllDictionary(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAllDictionary(type);
    }

    @Override
    public Observable<BaseJson<ArrayList<PopProjectDetail>>> getProjectGroupById(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getProjectGroupById(params);
    }

    @Override
    public Observable<BaseJson<PopWorkerDetail>> getWorkmanForJobInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getWorkmanForJobInfo(params);
    }

    @Override
    public Observable<BaseJson<String>> checkWorkerType(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkWorkerType(params);
    }

    /**
     * The BaseJson comes back with no payload type, so the caller can read only the envelope and
     * no typed data.
     */
    @Override
    public Observable<BaseJson> updateLatLng(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateLatLng(params);
    }

    /**
     * The payload is an untyped Gson JsonObject, so the caller must read its fields by name.
     */
    @Override
    public Observable<BaseJson<JsonObject>> getIsShowActivitys(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getIsShowActivitys(params);
    }

    /**
     * The endpoint is chosen each time getList is called, not when the model is built.
     */
    @Override
    public Observable<BaseJson<ArrayList<ProjectInfo>>> getList(HashMap<String, String> params) {
        // Login state is read here, when getList runs, not when the Observable is subscribed; an
        // Observable obtained before login therefore still targets the anonymous endpoint, even if
        // it is subscribed after the user logs in.
        if (LoginHelper.isLogin()) {
            return mRepositoryManager
                    .obtainRetrofitService(OrderService.class)
                    .getProjectList(params);
        } else {
            // Anonymous users get the same ProjectInfo list type from a separate endpoint, and
            // with the same params map.
            return mRepositoryManager
                    .obtainRetrofitService(OrderService.class)
                    .getProjectListNotLogin(params);
        }
    }

    @Override
    public Observable<BaseJson<ArrayList<ProjectInMap>>> getProjectInMap(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getProjectInMap(params);
    }

    /**
     * Returns a BaseJson with no payload type, like updateLatLng, joinInviter and joinInviterAuth.
     */
    @Override
    public Observable<BaseJson> joinApplication(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).joinApplication(params);
    }

    @Override
    public Observable<BaseJson<OrderWindow>> getProjectGroupJobDetail(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getProjectGroupJobDetail(params);
    }

    @Override
    public Observable<BaseJson<ChangeWageDetail>> getChangeWageDetail(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getChangeWageDetail(params);
    }

    /**
     * This call is served by UserService, although its SelectOrder list results are project-group
     * data like the WorkerService calls above.
     */
    @Override
    public Observable<BaseJson<ArrayList<SelectOrder>>> getProjectGroupByWorkTypeId(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getProjectGroupByWorkTypeId(params);
    }

    @Override
    public Observable<BaseJson> joinInviter(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).joinInviter(params);
    }

    @Override
    public Observable<BaseJson<String>> verifyIsHaveWorkType(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).verifyIsHaveWorkType(params);
    }

    /**
     * Goes to OrderService, while joinInviter above goes to UserService, even though both take a
     * params map and return an envelope-only BaseJson.
     */
    @Override
    public Observable<BaseJson> joinInviterAuth(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).joinInviterAuth(params);
    }

    @Override
    public Observable<BaseJson<String>> promptGetList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).promptGetList(params);
    }
}
