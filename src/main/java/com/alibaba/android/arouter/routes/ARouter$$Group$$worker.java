/*
 * Registers the eight routes of the "worker" group. loadInto fills the map ARouter passes in,
 * keyed by full path, with a RouteMeta that ties each path to an activity class and to the names
 * and type codes of its extras. Most extras here are Strings (code 8). The exceptions are one int
 * (code 3, on my_team) and one object (code 11, on company_apply_serv_in). The group name in each
 * entry must match the first path segment that ARouter$$Root$$app maps to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenmetro.magicwork.mvp.ui.activity.PeopleManagerActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MyTeamActivity;
import com.zenmetro.magicwork.mvp.ui.activity.CompanyCheckActivity;
import com.zenmetro.magicwork.mvp.ui.activity.SearchCompanyActivity;
import com.zenmetro.magicwork.mvp.ui.activity.ProbationUnqualifiedActivity;
import com.zenmetro.magicwork.mvp.ui.activity.InviteJoinActivity;
import com.zenmetro.magicwork.mvp.ui.activity.ApplyServiceInActivity;
import com.zenmetro.magicwork.mvp.ui.activity.EvaluateWorkerActivity;

import java.util.Map;

/**
 * Routes of group "worker": one atlas.put per screen that compiles, as arouter-compiler writes them:
 * atlas.put("/worker/x", RouteMeta.build(RouteType.ACTIVITY, XActivity.class, "/worker/x", "worker", params, -1, -2147483648));
 * params: the extras the screen's @Autowired fields read (name -> TypeKind ordinal: 0 BOOLEAN, 3 INT, 6 FLOAT,
 * 8 STRING, 9 SERIALIZABLE, 10 PARCELABLE, 11 OBJECT), or null.
 */
public class ARouter$$Group$$worker implements IRouteGroup {
  /**
   * A repeated key would overwrite the earlier entry, so each path here must be unique.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // projectGroupId is typed as a String even though it names an id, so callers pass "12" rather
    // than 12.
    atlas.put("/worker/InviteJoin", RouteMeta.build(RouteType.ACTIVITY, InviteJoinActivity.class, "/worker/InviteJoin", "worker", new java.util.HashMap<String, Integer>(){{put("projectGroupId", 8); }}, -1, -2147483648));
    // Five String extras. Names are case-sensitive, so "headPic" and "headpic" would be different
    // keys.
    atlas.put("/worker/probationUnqualified", RouteMeta.build(RouteType.ACTIVITY, ProbationUnqualifiedActivity.class, "/worker/probationUnqualified", "worker", new java.util.HashMap<String, Integer>(){{put("userId", 8); put("projectGroupId", 8); put("name", 8); put("workType", 8); put("headPic", 8); }}, -1, -2147483648));
    atlas.put("/worker/search_company", RouteMeta.build(RouteType.ACTIVITY, SearchCompanyActivity.class, "/worker/search_company", "worker", null, -1, -2147483648));
    // myCompanyInfo is an object extra, passed through the JSON SerializationService registered in
    // ARouter$$Providers$$app.
    atlas.put("/worker/company_apply_serv_in", RouteMeta.build(RouteType.ACTIVITY, ApplyServiceInActivity.class, "/worker/company_apply_serv_in", "worker", new java.util.HashMap<String, Integer>(){{put("myCompanyInfo", 11); }}, -1, -2147483648));
    atlas.put("/worker/check_company", RouteMeta.build(RouteType.ACTIVITY, CompanyCheckActivity.class, "/worker/check_company", "worker", null, -1, -2147483648));
    // isJoinedCompany has code 3 (int), not code 0 (boolean), so callers pass an int value rather
    // than true or false.
    atlas.put("/worker/my_team", RouteMeta.build(RouteType.ACTIVITY, MyTeamActivity.class, "/worker/my_team", "worker", new java.util.HashMap<String, Integer>(){{put("isJoinedCompany", 3); }}, -1, -2147483648));
    // Both ids travel as Strings. The path keeps its capital M, and lookups compare the whole
    // string.
    atlas.put("/worker/peopleManager", RouteMeta.build(RouteType.ACTIVITY, PeopleManagerActivity.class, "/worker/peopleManager", "worker", new java.util.HashMap<String, Integer>(){{put("projectGroupId", 8); put("projectGroupJobId", 8); }}, -1, -2147483648));
    // Eight String extras. hadEva is also typed as a String, so this flag travels as text rather
    // than as a boolean.
    atlas.put("/worker/evaluate", RouteMeta.build(RouteType.ACTIVITY, EvaluateWorkerActivity.class, "/worker/evaluate", "worker", new java.util.HashMap<String, Integer>(){{put("name", 8); put("role", 8); put("workType", 8); put("headPic", 8); put("projectGroupId", 8); put("hadEva", 8); put("memberId", 8); put("usersId", 8); }}, -1, -2147483648));
  }
}
