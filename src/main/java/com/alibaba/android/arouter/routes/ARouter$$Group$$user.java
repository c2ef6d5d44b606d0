/*
 * Registers the twenty-four routes of the "user" group, all of them activities, by putting one
 * RouteMeta per path into the map passed to loadInto. Each path is the map key, so it must be
 * requested exactly as written. Each entry names its activity class and the group "user", plus
 * either null when the screen declares no extras or a fresh map from extra name to TypeKind
 * ordinal. Running loadInto again on the same map overwrites entries that have the same path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenmetro.magicwork.mvp.ui.activity.ChangeLoginPwdActivity;
import com.zenmetro.magicwork.mvp.ui.activity.ChangePayPwdActivity;
import com.zenmetro.magicwork.mvp.ui.activity.InviteFriendLogActivity;
import com.zenmetro.magicwork.mvp.ui.activity.InviteFriendActivity;
import com.zenmetro.magicwork.mvp.ui.activity.CreateWorkExperienceActivity;
import com.zenmetro.magicwork.mvp.ui.activity.LoginActivity;
import com.zenmetro.magicwork.mvp.ui.activity.RegisterActivity;
import com.zenmetro.magicwork.mvp.ui.activity.ChangePayPwdInput2Activity;
import com.zenmetro.magicwork.mvp.ui.activity.ChangePayPwdInputActivity;
import com.zenmetro.magicwork.mvp.ui.activity.CustomerServicesActivity;
import com.zenmetro.magicwork.mvp.ui.activity.IDSettingActivity;
import com.zenmetro.magicwork.mvp.ui.activity.InputIntroduceActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MyWorkTypeActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MyWorkTypeDetailListActivity;
import com.zenmetro.magicwork.mvp.ui.activity.PDFViewerActivity;
import com.zenmetro.magicwork.mvp.ui.activity.PersonalInfo1_0_1Activity;
import com.zenmetro.magicwork.mvp.ui.activity.UserInfoActivity;
import com.zenmetro.magicwork.mvp.ui.activity.SearchWorkerActivity;
import com.zenmetro.magicwork.mvp.ui.activity.CompanyBasicInfoActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MyCompanyActivity;
import com.zenmetro.magicwork.mvp.ui.activity.PersonalInfoActivity;
import com.zenmetro.magicwork.mvp.ui.activity.QuestionFeedbackActivity;
import com.zenmetro.magicwork.mvp.ui.activity.SettingActivity;
import com.zenmetro.magicwork.mvp.ui.activity.WorkExperienceActivity;

import java.util.Map;

/**
 * Routes of group "user": one atlas.put per screen that compiles, as arouter-compiler writes them:
 * atlas.put("/user/x", RouteMeta.build(RouteType.ACTIVITY, XActivity.class, "/user/x", "user", params, -1, -2147483648));
 * params: the extras the screen's @Autowired fields read (name -> TypeKind ordinal: 0 BOOLEAN, 3 INT, 6 FLOAT,
 * 8 STRING, 9 SERIALIZABLE, 10 PARCELABLE, 11 OBJECT), or null.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null params means no extras are declared for this screen; the same holds for every entry
    // below that passes null.
    atlas.put("/user/changeLoginPwd", RouteMeta.build(RouteType.ACTIVITY, ChangeLoginPwdActivity.class, "/user/changeLoginPwd", "user", null, -1, -2147483648));
    atlas.put("/user/changePayPwd", RouteMeta.build(RouteType.ACTIVITY, ChangePayPwdActivity.class, "/user/changePayPwd", "user", null, -1, -2147483648));
    // This path and /user/inviteFriendLog differ only by the "Log" suffix and map to two separate
    // activity classes.
    atlas.put("/user/inviteFriend", RouteMeta.build(RouteType.ACTIVITY, InviteFriendActivity.class, "/user/inviteFriend", "user", null, -1, -2147483648));
    atlas.put("/user/inviteFriendLog", RouteMeta.build(RouteType.ACTIVITY, InviteFriendLogActivity.class, "/user/inviteFriendLog", "user", null, -1, -2147483648));
    // Declares three extras: worktypes and userInfo as OBJECT (11), and isFromRegister as boolean
    // (0), the same boolean type it has on /register/certification and /select/workType.
    atlas.put("/user/createWorkExperience", RouteMeta.build(RouteType.ACTIVITY, CreateWorkExperienceActivity.class, "/user/createWorkExperience", "user", new java.util.HashMap<String, Integer>(){{put("worktypes", 11); put("userInfo", 11); put("isFromRegister", 0); }}, -1, -2147483648));
    // Declares no extras, unlike /user/register below, which declares role as a String.
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, -2147483648));
    atlas.put("/user/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/user/register", "user", new java.util.HashMap<String, Integer>(){{put("role", 8); }}, -1, -2147483648));
    atlas.put("/user/changePayPwdInput", RouteMeta.build(RouteType.ACTIVITY, ChangePayPwdInputActivity.class, "/user/changePayPwdInput", "user", null, -1, -2147483648));
    // Declares pwd as a String extra, while /user/changePayPwdInput above declares none.
    atlas.put("/user/changePayPwdInput2", RouteMeta.build(RouteType.ACTIVITY, ChangePayPwdInput2Activity.class, "/user/changePayPwdInput2", "user", new java.util.HashMap<String, Integer>(){{put("pwd", 8); }}, -1, -2147483648));
    atlas.put("/user/customerServices", RouteMeta.build(RouteType.ACTIVITY, CustomerServicesActivity.class, "/user/customerServices", "user", null, -1, -2147483648));
    atlas.put("/user/idSetting", RouteMeta.build(RouteType.ACTIVITY, IDSettingActivity.class, "/user/idSetting", "user", null, -1, -2147483648));
    // Declares three String extras; workTypeId and workTypeName share their names and String type
    // with /create/workHistoryNormal.
    atlas.put("/user/myWorkTypeDetailList", RouteMeta.build(RouteType.ACTIVITY, MyWorkTypeDetailListActivity.class, "/user/myWorkTypeDetailList", "user", new java.util.HashMap<String, Integer>(){{put("workTypeId", 8); put("workTypeName", 8); put("status", 8); }}, -1, -2147483648));
    // pdf_viewer uses an underscore, unlike the camel-case paths around it, and the key must be
    // requested as written.
    atlas.put("/user/pdf_viewer", RouteMeta.build(RouteType.ACTIVITY, PDFViewerActivity.class, "/user/pdf_viewer", "user", null, -1, -2147483648));
    atlas.put("/user/personalInfo", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoActivity.class, "/user/personalInfo", "user", null, -1, -2147483648));
    // The path says personalInfoIntroduce but the target is InputIntroduceActivity; routing goes
    // by the key, not by the class name.
    atlas.put("/user/personalInfoIntroduce", RouteMeta.build(RouteType.ACTIVITY, InputIntroduceActivity.class, "/user/personalInfoIntroduce", "user", new java.util.HashMap<String, Integer>(){{put("introduce", 8); }}, -1, -2147483648));
    // /user/personalInfo and /user/personalInfo_1_0_1 are separate keys with different classes,
    // and only this one declares userId.
    atlas.put("/user/personalInfo_1_0_1", RouteMeta.build(RouteType.ACTIVITY, PersonalInfo1_0_1Activity.class, "/user/personalInfo_1_0_1", "user", new java.util.HashMap<String, Integer>(){{put("userId", 8); }}, -1, -2147483648));
    // /user/mycompany is all lower case, so a request for "/user/myCompany" would not be found.
    atlas.put("/user/mycompany", RouteMeta.build(RouteType.ACTIVITY, MyCompanyActivity.class, "/user/mycompany", "user", null, -1, -2147483648));
    // companyId is declared as a String (8).
    atlas.put("/user/companyBasicInfo", RouteMeta.build(RouteType.ACTIVITY, CompanyBasicInfoActivity.class, "/user/companyBasicInfo", "user", new java.util.HashMap<String, Integer>(){{put("companyId", 8); }}, -1, -2147483648));
    // projectGroupId has the same name and String type here as in the order group.
    atlas.put("/user/searchWorker", RouteMeta.build(RouteType.ACTIVITY, SearchWorkerActivity.class, "/user/searchWorker", "user", new java.util.HashMap<String, Integer>(){{put("projectGroupId", 8); }}, -1, -2147483648));
    // Declares three extras: userId and projectGroupId as Strings, and canDismissal as boolean
    // (0).
    atlas.put("/user/info", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/user/info", "user", new java.util.HashMap<String, Integer>(){{put("userId", 8); put("canDismissal", 0); put("projectGroupId", 8); }}, -1, -2147483648));
    atlas.put("/user/questionFeedback", RouteMeta.build(RouteType.ACTIVITY, QuestionFeedbackActivity.class, "/user/questionFeedback", "user", null, -1, -2147483648));
    // Declares no extras, while its detail list at /user/myWorkTypeDetailList declares three.
    atlas.put("/user/myWorkType", RouteMeta.build(RouteType.ACTIVITY, MyWorkTypeActivity.class, "/user/myWorkType", "user", null, -1, -2147483648));
    // workType is declared OBJECT (11); because names are case-sensitive, it is a different key
    // from worktypes on /user/createWorkExperience.
    atlas.put("/user/workExperience", RouteMeta.build(RouteType.ACTIVITY, WorkExperienceActivity.class, "/user/workExperience", "user", new java.util.HashMap<String, Integer>(){{put("workType", 11); }}, -1, -2147483648));
    // The order of these puts would matter only if two of them shared a path, and none here do.
    atlas.put("/user/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/setting", "user", null, -1, -2147483648));
  }
}
