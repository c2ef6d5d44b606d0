/*
 * Declares the Retrofit endpoints for login, account, profile, company, messaging, invitation and
 * activity calls. Each one is a POST to a path relative to the base URL the Retrofit builder is
 * given. Callers fill a HashMap of string parameters. With @QueryMap those entries go into the URL
 * query string; with @FormUrlEncoded plus @FieldMap they go into a form body instead. Every method
 * returns a cold Observable of BaseJson, so no request is sent until subscription, and each
 * subscription sends its own. Raw BaseJson results leave the payload untyped, and JsonArray or
 * JsonObject results leave parsing to the caller.
 */
package com.zenmetro.magicwork.common.data.api.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.common.data.entity.ActivityShareInfo;
import com.zenmetro.magicwork.common.data.entity.AwardInfo;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.CompanyBasicInfo;
import com.zenmetro.magicwork.common.data.entity.CompanyEvaluate;
import com.zenmetro.magicwork.common.data.entity.CompanyInviteInfo;
import com.zenmetro.magicwork.common.data.entity.CompanySearchInfo;
import com.zenmetro.magicwork.common.data.entity.EvaluateInfo;
import com.zenmetro.magicwork.common.data.entity.InviteLogParent;
import com.zenmetro.magicwork.common.data.entity.InviteResult;
import com.zenmetro.magicwork.common.data.entity.MsgInfoShow;
import com.zenmetro.magicwork.common.data.entity.MyCompanyInfo;
import com.zenmetro.magicwork.common.data.entity.MyCompanyPraises;
import com.zenmetro.magicwork.common.data.entity.MyExperienceList;
import com.zenmetro.magicwork.common.data.entity.MyInformation;
import com.zenmetro.magicwork.common.data.entity.PersonInfoHead;
import com.zenmetro.magicwork.common.data.entity.PersonalInfo;
import com.zenmetro.magicwork.common.data.entity.PersonalInfoLeft;
import com.zenmetro.magicwork.common.data.entity.RedGetInfo;
import com.zenmetro.magicwork.common.data.entity.RedPkgInfo;
import com.zenmetro.magicwork.common.data.entity.SelectOrder;
import com.zenmetro.magicwork.common.data.entity.ToSignInfo;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.data.entity.UserShow;
import com.zenmetro.magicwork.common.data.entity.WorkExperience;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface UserService {
    /**
     * 登录
     *
     * @param param
     * @return
     */
    @POST("users/login")
    Observable<BaseJson<UserInfo>> login(@QueryMap HashMap<String, String> param);

    /**
     * 第三方登录
     *
     * @param param
     * @return
     */
    @POST("users/loginThird")
    Observable<BaseJson<UserInfo>> loginThird(@QueryMap HashMap<String, String> param);

    /**
     * QQ登录
     *
     * @param param
     * @return
     */
    @POST("users/loginQQ")
    Observable<BaseJson<UserInfo>> loginQq(@QueryMap HashMap<String, String> param);

    /**
     * 微信登录
     *
     * @param param
     * @return
     */
    @POST("users/loginWeixin")
    Observable<BaseJson<UserInfo>> loginWeixin(@QueryMap HashMap<String, String> param);

    /**
     * 退出登录
     *
     * @param param
     * @return
     */
    @POST("users/logout/forMy")
    Observable<BaseJson<UserInfo>> logout(@QueryMap HashMap<String, String> param);


    /**
     * 修改密码
     *
     * @param param
     * @return
     */
    @POST("users/findPassword")
    Observable<BaseJson> updatePwd(@QueryMap HashMap<String, String> param);

    /**
     * 找回密码
     *
     * @param param
     * @return
     */
    @POST("users/findPassword")
    Observable<BaseJson<UserInfo>> forgetPwd(@QueryMap HashMap<String, String> param);

    /**
     * 检查是否有支付密码
     *
     * @param param
     * @return
     */
    @POST("users/isPassword/forMy")
    Observable<BaseJson<String>> verifyIsHavePayPassword(@QueryMap HashMap<String, String> param);

    /**
     * 个人详情
     *
     * @param param
     * @return
     */
    @POST("users/getLogin")
    Observable<BaseJson<UserInfo>> getLoginUserInfo(@QueryMap HashMap<String, String> param);

    /**
     * 更新侧边栏信息
     *
     * @param param
     * @return
     */
    @POST("comWork/myCom/forMy")
    Observable<BaseJson<MyCompanyInfo>> getMyCompanyInfo(@QueryMap HashMap<String, String> param);

    /**
     * 检测是否有工种
     *
     * @param param
     * @return
     */
    @POST("usersWorkType/isHave/forMy")
    Observable<BaseJson<String>> checkWorkerType(@QueryMap HashMap<String, String> param);

    /**
     * 短信登录快捷注册
     *
     * @param param
     * @return
     */
    @POST("users/register")
    Observable<BaseJson<UserInfo>> codeRegister(@QueryMap HashMap<String, String> param);

    /**
     * 注册
     *
     * @param param
     * @return
     */
    @POST("users/register")
    Observable<BaseJson<UserInfo>> register(@QueryMap HashMap<String, String> param);

    /**
     * 短信登录验证
     *
     * @param param
     * @return
     */
    @POST("sms/sendCode")
    Observable<BaseJson> getLoginCode(@QueryMap HashMap<String, String> param);

    /**
     * 短信登录
     *
     * @param param
     * @return
     */
    @POST("users/codeLogin")
    Observable<BaseJson<UserInfo>> codeLogin(@QueryMap HashMap<String, String> param);

    /**
     * 第三方登录验证登录
     *
     * @param param
     * @return
     */
    @POST("users/loginValidate")
    Observable<BaseJson> loginValidate(@QueryMap HashMap<String, String> param);

    /**
     * 第三方登录绑定角色
     *
     * @param param
     * @return
     */
    @POST("users/bindingRole/forMy")
    Observable<BaseJson<UserInfo>> bindingRole(@QueryMap HashMap<String, String> param);

    /**
     * 第三方登录绑定新手机号
     *
     * @param param
     * @return
     */
    @POST("users/bindingThirdParty")
    Observable<BaseJson<UserInfo>> bindingThirdParty(@QueryMap HashMap<String, String> param);

    /**
     * 申请加入合作单位
     *
     * @param param
     * @return
     */
    @POST("comWork/applicationJoin/forMy")
    Observable<BaseJson> inviteInCompany(@QueryMap HashMap<String, String> param);


    /**
     * 邀请合作单位授权操作
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("comWork/authInvite/forMy")
    Observable<BaseJson> inviteApplyDo(@FieldMap HashMap<String, String> param);

    /**
     * 查询合作单位的邀请列表
     *
     * @param param
     * @return
     */
    @POST("comWork/inviteList/forMy")
    Observable<BaseJson<ArrayList<CompanyInviteInfo>>> getCompanyInviteList(@QueryMap HashMap<String, String> param);

    /**
     * 保存项目组到我的团队
     *
     * @param param
     * @return
     */
    @POST("projectMyTeam/saveProjectMyTeam/forMy")
    Observable<BaseJson> saveProjectMyTeam(@QueryMap HashMap<String, String> param);

    /**
     * 接受邀请加入项目组
     *
     * @param param
     * @return
     */
    @POST("projectGroup/inviteJoin/forMy")
    Observable<BaseJson> joinInviter(@QueryMap HashMap<String, String> param);

    /**
     * 获取对应类型的项目组列表
     *
     * @param param
     * @return
     */
    @POST("projectGroup/comPGJList/forMy")
    Observable<BaseJson<ArrayList<SelectOrder>>> getProjectGroupByWorkTypeId(@QueryMap HashMap<String, String> param);

    /**
     * 申请退出服务商
     *
     * @param param
     * @return
     */
    @POST("comWork/quitToServer/forMy")
    Observable<BaseJson> applyServiceIn(@QueryMap HashMap<String, String> param);

    /**
     * 申请退出合作单位
     *
     * @param param
     * @return
     */
    @POST("comWork/applicationQuit/forMy")
    Observable<BaseJson> applyOutCompany(@QueryMap HashMap<String, String> param);

    /**
     * 取消申请退出合作单位
     *
     * @param param
     * @return
     */
    @POST("comWork/cancelAppQuit/forMy")
    Observable<BaseJson> applyOutCompanyCancel(@QueryMap HashMap<String, String> param);

    /**
     * 根据条件获取 合作单位 或 服务商
     * 内有 applicationState 字段  表示申请加入合作单位的状态  0：未申请  1 申请中（点击取消申请）  2 已申请
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("comWork/comList/forMy")
    Observable<BaseJson<ArrayList<CompanySearchInfo>>> getCompanySearchList(@FieldMap HashMap<String, String> param);

    /**
     * 查看合作单位详情
     *
     * @param param
     * @return
     */
    @POST("myCentre/getCompanyInfo/forMy")
    Observable<BaseJson<CompanyBasicInfo>> getCompanyInfo(@QueryMap HashMap<String, String> param);

    /**
     * 个人设置
     *
     * @param param
     * @return
     */
    @POST("myCentre/getMyInformation/forMy")
    Observable<BaseJson<MyInformation>> getMyInformation(@QueryMap HashMap<String, String> param);

    /**
     * 提交意见反馈
     *
     * @param param
     * @return
     */
    @POST("myCentre/submitMyOpinion/forMy")
    Observable<BaseJson> submitMyOpinion(@QueryMap HashMap<String, String> param);

    /**
     * 个人设置页面验证码
     *
     * @param param
     * @return
     */
    @POST("myCentre/verificationCode/forMy")
    Observable<BaseJson> verificationCode(@QueryMap HashMap<String, String> param);


    /**
     * 修改手机号
     *
     * @param param
     * @return
     */
    @POST("myCentre/updateUsersInfo/forMy")
    Observable<BaseJson> updateUserInfo(@QueryMap HashMap<String, String> param);

    /**
     * 帮助中心-用户手册
     *
     * @param param
     * @return
     */
    @POST("users/lookContract/forMy")
    Observable<BaseJson<String>> getContract(@QueryMap HashMap<String, String> param);

    /**
     * 保存个人资料中的个人资料
     *
     * @param param
     * @return
     */
    @POST("myCentre/updateUsersInfo/forMy")
    Observable<BaseJson> updateUsersInfo(@QueryMap HashMap<String, String> param);

    /**
     * 检查是否已签署合同
     *
     * @param param
     * @return
     */
    @POST("users/isContract/forMy")
    Observable<BaseJson<String>> checkIsSignContract(@QueryMap HashMap<String, String> param);

    /**
     * 从个人中心查看合同
     *
     * @param param
     * @return
     */
    @POST("users/lookContractData/forMy")
    Observable<BaseJson<ToSignInfo>> getSignInfo(@QueryMap HashMap<String, String> param);

    /**
     * 提交合同
     *
     * @return
     */
    @POST("users/signContract/forMy")
    Observable<BaseJson<Object>> toSign(@QueryMap HashMap<String, String> param);

    /**
     * 个人中心查看评价
     *
     * @param param
     * @return
     */
    @POST("evaluate/workerEvaluateList/forMy")
    Observable<BaseJson<ArrayList<EvaluateInfo>>> getPraiseInfo(@QueryMap HashMap<String, String> param);

    /**
     * 根据用户ID获取评价
     *
     * @param param
     * @return
     */
    @POST("evaluateHistory/getUsersEvaluatedByUserId/forMy")
    Observable<BaseJson<CompanyEvaluate>> getUsersEvaluatedByUserId(@QueryMap HashMap<String, String> param);


    /**
     * 修改密码
     *
     * @param param
     * @return
     */
    @POST("users/updatePassword/forMy")
    Observable<BaseJson> updatePayPassword(@QueryMap HashMap<String, String> param);

    /**
     * 用户签署协议
     *
     * @param param
     * @return
     */
    @POST("users/agreeProtocol/forMy")
    Observable<BaseJson<Object>> agreeProtocol(@QueryMap HashMap<String, String> param);


    // ***************** 人脸识别 **************************

    /**
     * 人脸识别认证
     *
     * @param param
     * @return
     */
    @POST("users/authUsers/forMy")
    Observable<BaseJson> authRealName(@QueryMap HashMap<String, String> param);

    /*********************  推送设置  *********************/

    /**
     * 设置极光推送ID
     *
     * @param param
     * @return
     */
    @POST("users/setRegistorId/forMy")
    Observable<BaseJson> setRegistrationId(@QueryMap HashMap<String, String> param);

    /**
     * 消息数量查询
     */
    @POST("msg/usersMCount/forMy")
    Observable<BaseJson<String>> promptGetList(@QueryMap HashMap<String, String> param);

    /**
     * 获取消息列表
     *
     * @param param
     * @return
     */
    @POST("msg/usersMList/forMy")
    Observable<BaseJson<MsgInfoShow>> msgCountShow(@QueryMap HashMap<String, String> param);

    /**
     * 全部消息设置为全部已读
     */
    @POST("msg/usersMAllRead/forMy")
    Observable<BaseJson> usersMAllRead(@QueryMap HashMap<String, String> param);

    /*********************  推荐有礼  *********************/

    /**
     * 获取推荐有礼页面数据
     *
     * @param param
     * @return
     */
    @POST("users/getRewardValues/forMy")
    Observable<BaseJson<AwardInfo>> getAwardInfo(@QueryMap HashMap<String, String> param);

    /**
     * 获取邀请记录列表
     */
    @POST("friend/getFriendMessageList/forMy")
    Observable<BaseJson<ArrayList<InviteLogParent>>> getInviteListResult(@QueryMap HashMap<String, String> param);

    /**
     * 获取邀请结果
     */
    @POST("friend/getFriendMessage/forMy")
    Observable<BaseJson<InviteResult>> getInviteResult(@QueryMap HashMap<String, String> param);

    /**
     * 设置邀请人
     */
    @POST("users/setreferrerRelation/forMy")
    Observable<BaseJson> bindInviteCode(@QueryMap HashMap<String, String> param);

    /**
     * 设置邀请码
     */
    @POST("users/setreferrerRelation/forMy")
    Observable<BaseJson> setInviteCode(@QueryMap HashMap<String, String> param);

    /*********************  个人信息  *********************/

    /**
     * 个人信息-头像
     *
     * @param param
     * @return
     */
    @POST("usersInfo/getUsers")
    Observable<BaseJson<PersonInfoHead>> getPersonalInfo2(@QueryMap HashMap<String, String> param);

    /**
     * 个人信息 -左侧数据
     *
     * @param param
     * @return
     */
    @POST("usersInfo/getUsersDetails")
    Observable<BaseJson<PersonalInfoLeft>> getPersonalInfo3(@QueryMap HashMap<String, String> param);

    /**
     * 个人信息-信息
     *
     * @param param
     * @return
     */
    @POST("usersInfo/getUsersInfoById")
    Observable<BaseJson<PersonalInfo>> getPersonalInfo(@QueryMap HashMap<String, String> param);

    /**
     * 获取用户信息
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("usersInfo/getUsersInfo/forMy")
    Observable<BaseJson<UserShow>> getUsersInfoById(@FieldMap HashMap<String, String> param);

    /**
     * 修改头像
     *
     * @param param
     * @return
     */
    @POST("usersInfo/updatePic/forMy")
    Observable<BaseJson> updatePic(@QueryMap HashMap<String, String> param);

    /*********************  个人信息页面的工种信息接口  *********************/

    /**
     * 判断是否有工作经历
     *
     * @param param
     * @return
     */
    @POST("usersWorkType/isHavea/forMy")
    Observable<BaseJson<String>> verifyIsHaveWorkType(@QueryMap HashMap<String, String> param);

    /**
     * 添加工种
     *
     * @param param
     */
    @POST("usersWorkType/addUsersWorkType/forMy")
    @FormUrlEncoded
    Observable<BaseJson> addUsersWorkType(@FieldMap HashMap<String, String> param);

    /**
     * 提交工种
     *
     * @param param
     */
    @POST("usersWorkType/submitWorkTypeExperience/forMy")
    Observable<BaseJson> submitWorkTypeExperience(@QueryMap HashMap<String, String> param);

    /**
     * 添加工种-上传证件
     *
     * @param param
     * @return
     */
    @POST("usersWorkType/addCertificates/forMy")
    @FormUrlEncoded
    Observable<BaseJson<Object>> addWorkTypes(@FieldMap HashMap<String, String> param);

    /**
     * 添加工种-我同意并提交
     *
     * @param param
     * @return
     */
    @POST("usersWorkType/addProfession/forMy")
    @FormUrlEncoded
    Observable<BaseJson> addWorkTypes2(@FieldMap HashMap<String, String> param);

    /**
     * 我的经历-列表信息
     *
     * @param param
     * @return
     */
    @POST("usersWorkType/getWorkerExperienceList/forMy")
    Observable<BaseJson<ArrayList<MyExperienceList>>> getWorkHistoryList(@QueryMap HashMap<String, String> param);

    /**
     * 我的经历-获取经历
     *
     * @param param
     * @return
     */
    @POST("usersWorkType/getWorkExperience/forMy")
    Observable<BaseJson<WorkExperience>> getWorkExperience(@QueryMap HashMap<String, String> param);

    /**
     * 修改经历
     *
     * @param param
     * @return
     */
    @POST("usersWorkType/saveUpdateWorkExperience/forMy")
    Observable<BaseJson> updateWorkHistory(@QueryMap HashMap<String, String> param);

    /**
     * 创建经历
     *
     * @param param
     * @return
     */
    @POST("usersWorkType/createWorkExperience/forMy")
    @FormUrlEncoded
    Observable<BaseJson> createWorkHistory(@FieldMap HashMap<String, String> param);

    /**
     * 删除经历
     *
     * @param param
     * @return
     */
    @POST("usersWorkType/deleteWorkExperience/forMy")
    Observable<BaseJson> delateWorkHistory(@QueryMap HashMap<String, String> param);

    /**
     * 登录后 更新经纬度
     *
     * @param param
     * @return
     */
    @POST("job/updateCoordinates/forMy")
    Observable<BaseJson> updateLatLng(@QueryMap HashMap<String, String> param);

    /**
     * 获取活动信息
     */
    @POST("page/getList")
    Observable<BaseJson<JsonArray>> getActivityInfo(@QueryMap HashMap<String, String> param);

    /**
     * 获取某个活动详情
     */
    @POST("page/details")
    Observable<BaseJson<JsonObject>> getActivityDetails(@QueryMap HashMap<String, String> param);

    /**
     * 获取活动是否展示抢红包
     */
    @POST("page/isShow/forMy")
    Observable<BaseJson<RedPkgInfo>> getRedPkgInfo(@QueryMap HashMap<String, String> param);

    /**
     * 领取活动红包
     */
    @POST("page/getPackage/forMy")
    Observable<BaseJson<RedGetInfo>> acceptRedPkg(@QueryMap HashMap<String, String> param);

    /**
     * 获取活动页面的展示类型
     */
    @POST("page/activitySwitch")
    Observable<BaseJson<JsonObject>> getIsShowActivitys(@QueryMap HashMap<String, String> param);

    /**
     * 获取分享信息
     */
    @POST("friend/getMessage/forMy")
    Observable<BaseJson<ActivityShareInfo>> getShareInfo(@QueryMap HashMap<String, String> param);

    /**
     * 获取邀请分享图片
     */
    @POST("page/getInvetePic/forMy")
    Observable<BaseJson<String>> getSharePic(@QueryMap HashMap<String, String> param);

    /*********************  结算问题鱼请求的结算清单  *********************/

    /**
     * 获取个人中心的流水信息
     *
     * @return
     */
    @POST("pt/clearComD/forMy")
    Observable<BaseJson<MyCompanyPraises>> getMyCompanyPraiseInfo(@QueryMap HashMap<String, String> param);
}
