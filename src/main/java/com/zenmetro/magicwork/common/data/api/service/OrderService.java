/*
 * Declares the calls for orders, project groups, attendance, messages, evaluations, appeals,
 * settlements and locations as a Retrofit interface whose implementation Retrofit generates at
 * runtime. Each method is a POST to a path relative to the client's base URL. Each one takes its
 * whole request as a single HashMap of strings sent with @QueryMap, so all parameters land in the
 * URL query string and no request body is built from them. Every method returns an RxJava
 * Observable of BaseJson, and the request is sent when that Observable is subscribed.
 */
package com.zenmetro.magicwork.common.data.api.service;

import com.google.gson.JsonObject;
import com.zenmetro.magicwork.common.data.entity.AttendanceLog;
import com.zenmetro.magicwork.common.data.entity.AttendanceManager;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ClockProjectInfo;
import com.zenmetro.magicwork.common.data.entity.EvaluateList;
import com.zenmetro.magicwork.common.data.entity.GoToComment;
import com.zenmetro.magicwork.common.data.entity.InviteItemInfo;
import com.zenmetro.magicwork.common.data.entity.Job;
import com.zenmetro.magicwork.common.data.entity.LocationResult;
import com.zenmetro.magicwork.common.data.entity.MessageOrder;
import com.zenmetro.magicwork.common.data.entity.MessageSystem;
import com.zenmetro.magicwork.common.data.entity.MsgItemInvite;
import com.zenmetro.magicwork.common.data.entity.OrderDetail;
import com.zenmetro.magicwork.common.data.entity.OrderReceiving;
import com.zenmetro.magicwork.common.data.entity.PeopleManagerInfo;
import com.zenmetro.magicwork.common.data.entity.ProbationUnqualified;
import com.zenmetro.magicwork.common.data.entity.ProjectGroupList;
import com.zenmetro.magicwork.common.data.entity.ProjectGroupList2;
import com.zenmetro.magicwork.common.data.entity.ProjectHistoryListInfo;
import com.zenmetro.magicwork.common.data.entity.ProjectInfo;
import com.zenmetro.magicwork.common.data.entity.PushProjectInfo;
import com.zenmetro.magicwork.common.data.entity.QueryAppeal;
import com.zenmetro.magicwork.common.data.entity.Record;
import com.zenmetro.magicwork.common.data.entity.RelatedProjectInfo;
import com.zenmetro.magicwork.common.data.entity.ReportFormListInfo;
import com.zenmetro.magicwork.common.data.entity.ReportFormTopInfo;
import com.zenmetro.magicwork.common.data.entity.SearchResult;
import com.zenmetro.magicwork.common.data.entity.SettlementRecordInfo;
import com.zenmetro.magicwork.common.data.entity.TeamWorkerInfoItem;
import com.zenmetro.magicwork.common.data.entity.WithdrawItemInfo;
import com.zenmetro.magicwork.common.data.entity.WorkAccountInfo;
import com.zenmetro.magicwork.common.data.entity.WorkResultDetail;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit URL-encodes each key and value, an empty map adds no parameters, and a null map, key or
 * value makes Retrofit throw instead of sending. Only getProjectListNotLogin,
 * getProjectGroupStatus and getUnloginProjectDetail post to paths without the forMy suffix. Raw
 * BaseJson results, as in setHadRead, clockDo or createAppeal, carry no payload type, and
 * getHasInviteInfo yields a Gson JsonObject. getInviteInfo and getPushProjectInfo hit the same
 * path with the same type. getUsersMessageList and getSystemMessageList both hit
 * msg/uMessList/forMy but decode the list as MessageOrder or MessageSystem, so the method chosen
 * sets how the response is parsed.
 */
public interface OrderService {

    /**
     * 查询项目组
     * @param params
     * @return
     */
    @POST("projectGroup/getProjectGroupByWork/forMy")
    Observable<BaseJson<ArrayList<ProjectGroupList2>>> getProjectGroupByWork(@QueryMap HashMap<String, String> params);

    /**
     * 获取当前人的项目组列表
     * @param params
     * @return
     */
    @POST("projectGroup/getWorkerProjectGroup/forMy")
    Observable<BaseJson<ArrayList<ProjectGroupList>>> getWorkmenProjectGroupList(@QueryMap HashMap<String, String> params);

    /**
     * 获取待接单的项目组列表
     * @param params
     * @return
     */
    @POST("projectGroup/pgjList/forMy")
    Observable<BaseJson<OrderReceiving>> getWorkmenProjectGroupPendingROrderList(@QueryMap HashMap<String, String> params);

    /**
     * 获取我的团队人员列表
     * @return
     */
    @POST("comWork/usersList/forMy")
    Observable<BaseJson<ArrayList<TeamWorkerInfoItem>>> getMyTeamList2(@QueryMap HashMap<String, String> params);

    /**
     * 获取个人已结束的项目组列表
     * @param params
     * @return
     */
    @POST("projectGroup/getCloseList/forMy")
    Observable<BaseJson<ArrayList<ProjectGroupList>>> getFinishProjectGroupList(@QueryMap HashMap<String, String> params);

    /**
     * 获取个人的可接单项目列表
     * @param params
     * @return
     */
    @POST("projectGroup/workerRecommend/forMy")
    Observable<BaseJson<ArrayList<ProjectInfo>>> getProjectList(@QueryMap HashMap<String, String> params);

    /**
     * 获取个人得订单列表
     * @param params
     * @return
     */
    @POST("msg/uMessList/forMy")
    Observable<BaseJson<ArrayList<MessageOrder>>> getUsersMessageList(@QueryMap HashMap<String, String> params);

    /**
     * 获取是否 已经收到 项目邀请
     * @param params
     * @return
     */
    @POST("mini-project/projectInvitationType/forMy")
    Observable<BaseJson<JsonObject>> getHasInviteInfo(@QueryMap HashMap<String, String> params);
    /**
     * 获取一个具体项目信息
     * @param params
     * @return
     */
    @POST("mini-project/pushTheDetails/forMy")
    Observable<BaseJson<PushProjectInfo>> getInviteInfo(@QueryMap HashMap<String, String> params);

    /**
     * 获取项目详情信息
     * @param params
     * @return
     */
    @POST("mini-project/pushTheDetails/forMy")
    Observable<BaseJson<PushProjectInfo>> getPushProjectInfo(@QueryMap HashMap<String, String> params);

    /**
     * 获取系统消息列表
     * @param params
     * @return
     */
    @POST("msg/uMessList/forMy")
    Observable<BaseJson<ArrayList<MessageSystem>>> getSystemMessageList(@QueryMap HashMap<String, String> params);

    /**
     * 设置消息已读
     * @param params
     * @return
     */
    @POST("msg/modification/forMy")
    Observable<BaseJson> setHadRead(@QueryMap HashMap<String, String> params);

    /**
     * 清空消息
     * @param params
     * @return
     */
    @POST("msg/empty/forMy")
    Observable<BaseJson> setHadReadAll(@QueryMap HashMap<String, String> params);


    /**
     * 获取未登录状态的项目列表
     * @param params
     * @return
     */
    @POST("projectGroup/workerNotLoginProject")
    Observable<BaseJson<ArrayList<ProjectInfo>>> getProjectListNotLogin(@QueryMap HashMap<String, String> params);

    /**
     * 获取项目组状态
     */
    @POST("projectGroup/getProjectGroupStatus")
    Observable<BaseJson<String>> getProjectGroupStatus(@QueryMap HashMap<String, String> params);

    /**
     * 工人申请加入项目
     */
    @POST("projectGroup/applyUpWork/forMy")
    Observable<BaseJson> applyUpWork(@QueryMap HashMap<String, String> params);

    /**
     * 工人确认上班
     */
    @POST("projectGroup/confirmUpWork/forMy")
    Observable<BaseJson> confirmWork(@QueryMap HashMap<String, String> params);

    /**
     * 全部确认上班
     */
    @POST("projectGroup/confirmAllWork/forMy")
    Observable<BaseJson> confirmAllWork(@QueryMap HashMap<String, String> params);

    /**
     * 全部确认下班
     */
    @POST("projectGroup/confirmDownWorkAll/forMy")
    Observable<BaseJson> confirmAllGoOffWork(@QueryMap HashMap<String, String> params);

    /**
     * 确认下班
     */
    @POST("projectGroup/confirmDownWork/forMy")
    Observable<BaseJson> confirmGoOffWork(@QueryMap HashMap<String, String> params);

    /**
     * 工人退出项目
     */
    @POST("projectGroup/alterWorkerQuitProject/forMy")
    Observable<BaseJson> outTheOrder(@QueryMap HashMap<String, String> params);

    /**
     * 获取一个未开工的项目详情
     */
    @POST("projectGroup/getWorkerProjectGroupDetails/forMy")
    Observable<BaseJson<OrderDetail>> getProjectDetail(@QueryMap HashMap<String, String> params);


    /**
     * 获取未登录状态的项目详情
     * @param params
     * @return
     */
    @POST("projectGroup/getWorkerProjectGroupIndeterminateDetails")
    Observable<BaseJson<OrderDetail>> getUnloginProjectDetail(@QueryMap HashMap<String, String> params);

    /**
     * 获取项目组人员列表
     * @param params
     * @return
     */
    @POST("projectGroup/comPGUsers/forMy")
    Observable<BaseJson<ArrayList<PeopleManagerInfo>>> getProjectGroupMemberList(@QueryMap HashMap<String, String> params);

    /**
     * 当前项目组内记录列表
     * @param params
     * @return
     */
    @POST("projectGroup/comPGOList/forMy")
    Observable<BaseJson<ArrayList<Record>>> getProjectGroupRecordsById(@QueryMap HashMap<String, String> params);

    /**
     * 工人考勤记录
     */
    @POST("projectGroup/comPGWorkList/forMy")
    Observable<BaseJson<ArrayList<AttendanceLog>>> getAttendanceRecord(@QueryMap HashMap<String, String> params);

    /**
     * 获取清单列表
     */
    @POST("msg/usersMTList/forMy")
    Observable<BaseJson<ArrayList<MsgItemInvite>>> getMsgList(@QueryMap HashMap<String, String> params);

    /**
     * 获取流水列表
     */
    @POST("mini-timekeeping/worker_account_book/forMy")
    Observable<BaseJson<WorkAccountInfo>> getAcountList(@QueryMap HashMap<String, String> params);

    /**
     * 将指定消息标记为已读
     */
    @POST("msg/messRead/forMy")
    Observable<BaseJson> setMsgHadReadById(@QueryMap HashMap<String, String> params);
    /**
     * 标记所有消息为已读
     * @param params
     * @return
     */
    @POST("msg/messReadT/forMy")
    Observable<BaseJson> setMsgHadRead(@QueryMap HashMap<String, String> params);

    /**
     * 当前项目组人员信息
     * @param params
     * @return
     */
    @POST("projectGroup/comPGcomUsers/forMy")
    Observable<BaseJson<ArrayList<InviteItemInfo>>> getInviteTeamList(@QueryMap HashMap<String, String> params);


    /**
     * Has the same shape as getInviteTeamList, taking the same string map and returning a list of
     * InviteItemInfo, but it posts to projectGroup/comPGJUsers/forMy instead of
     * projectGroup/comPGcomUsers/forMy. Switching between the two methods therefore changes only
     * which server list is fetched, not how the response is decoded.
     */
    @POST("projectGroup/comPGJUsers/forMy")
    Observable<BaseJson<ArrayList<InviteItemInfo>>> getInviteTeamList2(@QueryMap HashMap<String, String> params);
    /**
     * 对邀请项目表示同意或是拒绝
     * @param params
     * @return
     */
    @POST("mini-project/add_to_project/forMy")
    Observable<BaseJson> agreeOrRefusedInProject(@QueryMap HashMap<String, String> params);

    /**
     * 给公司写评语
     * @param params
     * @return
     */
    @POST("evaluate/workerEndCompanyEvaluate/forMy")
    Observable<BaseJson<GoToComment>> getCommentForCompany(@QueryMap HashMap<String, String> params);

    /**
     * 给工头写评语
     * @param params
     * @return
     */
    @POST("evaluate/getLeaderWorkerInformation/forMy")
    Observable<BaseJson<GoToComment>> getCommentForWorker(@QueryMap HashMap<String, String> params);

    /**
     * 获取项目组内待评价列表
     * @param params
     * @return
     */
    @POST("evaluate/workerLaeaderList/forMy")
    Observable<BaseJson<ArrayList<EvaluateList>>> getToBeEvaluatedByProjectGroupId(@QueryMap HashMap<String, String> params);

    /**
     * 搜索工人
     * @param params
     * @return
     */
    @POST("projectGroup/comUsersList/forMy")
    Observable<BaseJson<ArrayList<SearchResult>>> getWorkerByPhoneOrName(@QueryMap HashMap<String, String> params);

    /**
     * 搜索公司
     * @param params
     * @return
     */
    @POST("relation/searchCompany/forMy")
    Observable<BaseJson<ArrayList<SearchResult>>> getWorkerForCompany(@QueryMap HashMap<String, String> params);

    /**
     * 考勤页面加载
     */
    @POST("projectGroup/comPGJobList/forMy")
    Observable<BaseJson<AttendanceManager>> getlistWorkAttendance(@QueryMap HashMap<String, String> params);

    /**
     * 试用工人不合格
     * @param params
     * @return
     */
    @POST("projectGroup/fireUsers/forMy")
    Observable<BaseJson<ProbationUnqualified>> submitProbationUnqualified(@QueryMap HashMap<String, String> params);

    /**
     * 邀请加入项目组
     * @param params
     * @return
     */
    @POST("projectGroup/inviteJoin/forMy")
    Observable<BaseJson> getJoinInvite(@QueryMap HashMap<String, String> params);

    /**
     * 获取项目打卡信息
     * @param params
     * @return
     */
    @POST("mini-timekeeping/record_work/forMy")
    Observable<BaseJson<ClockProjectInfo>> getProjectClockInfo(@QueryMap HashMap<String, String> params);

    /**
     * 工人打卡
     * @param params
     * @return
     */
    @POST("mini-timekeeping/clock/forMy")
    Observable<BaseJson> clockDo(@QueryMap HashMap<String, String> params);


    /**
     * 管理者获取相关项目接口
     * @param params
     * @return
     */
    @POST("mini-timekeeping/worker/related_project/forMy")
    Observable<BaseJson<RelatedProjectInfo>> getRelatedProjectList(@QueryMap HashMap<String, String> params);

    /**
     * 管理者考勤量化接口
     * @param params
     * @return
     */
    @POST("mini-timekeeping/report_from/teamInfo/forMy")
    Observable<BaseJson<ReportFormTopInfo>> getReportFormTopInfo(@QueryMap HashMap<String, String> params);

    /**
     * 管理者考勤量化列表接口
     * @param params
     * @return
     */
    @POST("mini-timekeeping/report_from/statistics/forMy")
    Observable<BaseJson<ReportFormListInfo>> getReportFormList(@QueryMap HashMap<String, String> params);

    /**
     * 管理者历史统计
     * @param params
     * @return
     */
    @POST("mini-timekeeping/worker/history_team/forMy")
    Observable<BaseJson<ProjectHistoryListInfo>> getProjectHistoryList(@QueryMap HashMap<String, String> params);


    /**
     * 发起申诉
     * @param params
     * @return
     */
    @POST("appeal/createAppeal/forMy")
    Observable<BaseJson> createAppeal(@QueryMap HashMap<String, String> params);

    /**
     * 查询申诉
     * @param params
     * @return
     */
    @POST("appeal/queryAppealById/forMy")
    Observable<BaseJson<QueryAppeal>> queryAppealById(@QueryMap HashMap<String, String> params);

    /**
     * 邀请加入 同意或忽略
     * @param params
     * @return
     */
    @POST("projectGroup/authInvite/forMy")
    Observable<BaseJson> joinInviterAuth(@QueryMap HashMap<String, String> params);

    /**
     * 群主同意加入或忽略
     * @param params
     * @return
     */
    @POST("projectGroup/authApp/forMy")
    Observable<BaseJson<String>> ignoreOrAgreeJoinGroup(@QueryMap HashMap<String, String> params);

    /**
     * 选择工种
     * @param params
     * @return
     */
    @POST("projectGroup/invitationChoiceJob/forMy")
    Observable<BaseJson<ArrayList<Job>>> invitationChoiceJob(@QueryMap HashMap<String, String> params);

    /**
     * 申请加入群
     * @param params
     * @return
     */
    @POST("projectGroup/appJoin/forMy")
    Observable<BaseJson> joinApplication(@QueryMap HashMap<String, String> params);

    /**
     * 工人主动退出项目组
     * @param params
     * @return
     */
    @POST("projectGroup/quitPG/forMy")
    Observable<BaseJson> toWorkerQuit(@QueryMap HashMap<String, String> params);

    /**
     * 工人结算记录
     * @param params
     * @return
     */
    @POST("users/workerSettlementRecord/forMy")
    Observable<BaseJson<SettlementRecordInfo>> getSettlementRecordList(@QueryMap HashMap<String, String> params);

    /**
     * 提现记录
     * @param params
     * @return
     */
    @POST("wallet/usersExtractList/forMy")
    Observable<BaseJson<ArrayList<WithdrawItemInfo>>> getWithdrawList(@QueryMap HashMap<String, String> params);

    /**
     * 通过id获取workresult中的详情
     * @param params
     * @return
     */
    @POST("projectGroup/getWorkResults/forMy")
    Observable<BaseJson<WorkResultDetail>> getWorkResultDetail(@QueryMap HashMap<String, String> params);


    /**
     * 提交工作结果
     * @param params
     * @return
     */
    @POST("projectGroup/submitWorkResults/forMy")
    Observable<BaseJson> submitWorkResults(@QueryMap HashMap<String, String> params);

    /**
     * 检测是否提交工作结果
     */
    @POST("projectGroup/isWorkResults/forMy")
    Observable<BaseJson<String>> verifySubmitWorkResult(@QueryMap HashMap<String, String> params);

    /**
     * 提交位置信息
     * @param params
     * @return
     */
    @POST("projectGroup/submitTrajectory/forMy")
    Observable<BaseJson> submitLocationData(@QueryMap HashMap<String, String> params);

    /**
     * 获取位置信息
     * @param params
     * @return
     */
    @POST("projectGroup/getMotionTrajectory/forMy")
    Observable<BaseJson<ArrayList<LocationResult>>> getLocationMoveData(@QueryMap HashMap<String, String> params);

    /**
     * 试用期不合格
     * @param params
     * @return
     */
    @POST("projectGroup/submitFireUsers/forMy")
    Observable<BaseJson> probationUnqualified(@QueryMap HashMap<String, String> params);



}
