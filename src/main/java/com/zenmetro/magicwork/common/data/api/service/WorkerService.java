/*
 * Declares the worker-side HTTP API as a Retrofit interface, where each method binds one POST to a
 * relative path resolved against the base URL of the Retrofit instance that builds it. Callers
 * pass request values as a string map. Every method but updateWorkType and getDistanceType sends
 * them as URL query parameters. updateWorkType sends them as a form-encoded body, and
 * getDistanceType sends nothing. Every call returns an RxJava Observable of a BaseJson envelope
 * whose type argument names the payload, so a request goes out only when the Observable is
 * subscribed.
 */
package com.zenmetro.magicwork.common.data.api.service;

import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ChangeWageDetail;
import com.zenmetro.magicwork.common.data.entity.DistanceType;
import com.zenmetro.magicwork.common.data.entity.EvaluateInfo;
import com.zenmetro.magicwork.common.data.entity.EvaluateListInfo;
import com.zenmetro.magicwork.common.data.entity.MainWorkType;
import com.zenmetro.magicwork.common.data.entity.MyWorkType;
import com.zenmetro.magicwork.common.data.entity.OrderDetail;
import com.zenmetro.magicwork.common.data.entity.OrderWindow;
import com.zenmetro.magicwork.common.data.entity.PopProjectDetail;
import com.zenmetro.magicwork.common.data.entity.PopWorkerDetail;
import com.zenmetro.magicwork.common.data.entity.ProjectInMap;
import com.zenmetro.magicwork.common.data.entity.WorkExperienceEntity;
import com.zenmetro.magicwork.common.data.entity.WorkTypeInfo;
import com.zenmetro.magicwork.common.data.entity.WorkerInfo;
import com.zenmetro.magicwork.common.data.entity.WorkerInfoWorkExperience;
import com.zenmetro.magicwork.common.data.entity.WorkerType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime from these annotations, and an RxJava call adapter
 * must be registered for the Observable return type to be accepted; Retrofit rejects a null key or
 * value in a query or field map with an exception.
 */
public interface WorkerService {

    //getAllWorkType
    @POST("sysWorkType/getWorkType")
    Observable<BaseJson<ArrayList<WorkerType>>> getAllWorkType(@QueryMap HashMap<String, String> param);

    /**
     * The payload is a plain String, so any structure inside it is left to the caller to parse.
     */
    @POST("job/getStatus/forMy")
    Observable<BaseJson<String>> getJobSearching(@QueryMap HashMap<String, String> param);

    /**
     * Same base path as getAllWorkType plus the forMy suffix, and the items are read as
     * MainWorkType rather than WorkerType.
     */
    @POST("sysWorkType/getWorkType/forMy")
    Observable<BaseJson<ArrayList<MainWorkType>>> getAllWorkTypeData(@QueryMap HashMap<String, String> param);

    /**
     * Map entries are copied into the query string as given, with no defaults added here.
     */
    @POST("usersWorkType/userWorkTypeList/forMy")
    Observable<BaseJson<ArrayList<MyWorkType>>> getMyWorkTypeList(@QueryMap HashMap<String, String> param);

    //签到打卡
    @POST("job/createActive/forMy")
    Observable<BaseJson> createActive(@QueryMap HashMap<String, String> param);

    //签退打卡
    @POST("job/closeActive/forMy")
    Observable<BaseJson> closeActive(@QueryMap HashMap<String, String> param);

    //新增工种、证件
    @FormUrlEncoded
    @POST("usersWorkType/alterCertificates/forMy")
    Observable<BaseJson<Object>> updateWorkType(@FieldMap HashMap<String, String> map);

    //删除工种、证件
    @POST("usersWorkType/deleteUsersWorkType/forMy")
    Observable<BaseJson<Object>> deleteWorkType(@QueryMap HashMap<String, String> param);

    //工种信息
    @POST("usersWorkType/workParticulars/forMy")
    Observable<BaseJson<WorkTypeInfo>> getWorkTypeInfo(@QueryMap HashMap<String, String> param);

    /**
     * The payload deserializes into a single ChangeWageDetail, not a list.
     */
    @POST("projectGroup/usersCWD/forMy")
    Observable<BaseJson<ChangeWageDetail>> getChangeWageDetail(@QueryMap HashMap<String, String> param);

    //工人信息
    @POST("companyWorker/getWorkerInfo/forMy")
    Observable<BaseJson<WorkerInfo>> getWorkerInfo(@QueryMap HashMap<String, String> param);

    //评价
    @POST("evaluateHistory/getUsersEvaluated")
    Observable<BaseJson<ArrayList<EvaluateListInfo>>> getUsersEvaluated(@QueryMap HashMap<String, String> param);

    /**
     * Shares the workerEndEvaluate prefix with commitEvaluate below: this path reads an
     * EvaluateInfo, that one saves.
     */
    @POST("evaluate/workerEndEvaluateCheck/forMy")
    Observable<BaseJson<EvaluateInfo>> getEvaluatedInfo(@QueryMap HashMap<String, String> param);

    /**
     * Raw BaseJson gives the converter no payload type, so callers read only the envelope.
     */
    @POST("evaluate/workerEndEvaluateSave/forMy")
    Observable<BaseJson> commitEvaluate(@QueryMap HashMap<String, String> param);

    /**
     * Returns one OrderDetail, not a list, for the record the parameters select.
     */
    @POST("evaluateHistory/getEvaluatedById/forMy")
    Observable<BaseJson<OrderDetail>> getEvaluatedById(@QueryMap HashMap<String, String> param);

    /**
     * Raw BaseJson result, so only the outcome of the delete is typed.
     */
    @POST("usersWorkType/deleteWorkerExperience/forMy")
    Observable<BaseJson> deleteWorkExperience(@QueryMap HashMap<String, String> param);

    /**
     * Items are WorkExperienceEntity, which is Parcelable, so results can be passed to another
     * screen through an Intent or Bundle.
     */
    @POST("usersWorkType/getWorkerExperienceList/forMy")
    Observable<BaseJson<ArrayList<WorkExperienceEntity>>> getWorkExperience(@QueryMap HashMap<String, String> param);

    /**
     * Returns one PopWorkerDetail object, not a list.
     */
    @POST("job/getUsers/forMy")
    Observable<BaseJson<PopWorkerDetail>> getWorkmanForJobInfo(@QueryMap HashMap<String, String> param);

    /**
     * Returns a list of PopProjectDetail.
     */
    @POST("projectGroup/workerProjectL")
    Observable<BaseJson<ArrayList<PopProjectDetail>>> getProjectGroupById(@QueryMap HashMap<String, String> param);

    //项目信息
    @POST("projectGroup/usersPGJTS/forMy")
    Observable<BaseJson<OrderWindow>> getProjectGroupJobDetail(@QueryMap HashMap<String, String> param);


    /**
     * Distinct from getWorkExperience: this companyWorker path yields WorkerInfoWorkExperience
     * items.
     */
    @POST("companyWorker/getWorkerInfoWorkExperience/forMy")
    Observable<BaseJson<ArrayList<WorkerInfoWorkExperience>>> getWorkerInfoWorkExperience(@QueryMap HashMap<String, String> param);

    /**
     * Sends its values as query parameters even though it writes data; updateWorkType is the only
     * method here with a form body.
     */
    @POST("projectMyTeam/addRemarks/forMy")
    Observable<BaseJson> addRemarks(@QueryMap HashMap<String, String> param);

    /**
     * Each list element deserializes into ProjectInMap.
     */
    @POST("gaode/package_project")
    Observable<BaseJson<ArrayList<ProjectInMap>>> getProjectInMap(@QueryMap HashMap<String, String> param);

    /**
     * Takes no map, so the request carries no query parameters and no body fields.
     */
    @POST("sysArea/getWorkmanRagenList")
    Observable<BaseJson<ArrayList<DistanceType>>> getDistanceType();

    /**
     * Raw BaseJson, so the payload has no declared type and the caller must interpret it.
     */
    @POST("projectGroup/getNearbyProject/forMy")
    Observable<BaseJson> getNearbyProject(@QueryMap HashMap<String, String> param);

    /**
     * Same raw request and response shape as getNearbyProject, under the job path.
     */
    @POST("job/getNearbyJobWorkman/forMy")
    Observable<BaseJson> getNearbyJobWorkman(@QueryMap HashMap<String, String> param);

    /**
     * Differs from getNearbyJobWorkman only by path, and the request and response types are
     * identical.
     */
    @POST("job/getNearbyJobLeader/forMy")
    Observable<BaseJson> getNearbyJobLeader(@QueryMap HashMap<String, String> param);

    /**
     * Raw BaseJson result, so only the envelope is typed.
     */
    @POST("projectGroup/appJoin/forMy")
    Observable<BaseJson> joinApplication(@QueryMap HashMap<String, String> param);

}
