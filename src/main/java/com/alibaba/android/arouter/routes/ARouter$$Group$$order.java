/*
 * Registers the thirteen activity routes of the "order" group. loadInto puts one RouteMeta per
 * path into the map the caller passes, keyed by the full path string, so a later lookup must match
 * that string exactly. Each RouteMeta ties the path to its activity class and group name, plus a
 * map from extra name to TypeKind ordinal that is built fresh on every call. Running loadInto
 * again on the same map replaces entries with equal paths rather than adding copies.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenmetro.magicwork.mvp.ui.activity.WebNewActivity;
import com.zenmetro.magicwork.mvp.ui.activity.ApplyWorkActivity;
import com.zenmetro.magicwork.mvp.ui.activity.AttendanceLogActivity;
import com.zenmetro.magicwork.mvp.ui.activity.AwaitReceivingActivity;
import com.zenmetro.magicwork.mvp.ui.activity.ChangeWageDetailActivity;
import com.zenmetro.magicwork.mvp.ui.activity.CheckingManagerActivity;
import com.zenmetro.magicwork.mvp.ui.activity.CommitWorkResultActivity;
import com.zenmetro.magicwork.mvp.ui.activity.EvaluateListActivity;
import com.zenmetro.magicwork.mvp.ui.activity.OrderAwaitJoinActivity;
import com.zenmetro.magicwork.mvp.ui.activity.OrderIncomeListActivity;
import com.zenmetro.magicwork.mvp.ui.activity.OrderRecordsActivity;
import com.zenmetro.magicwork.mvp.ui.activity.OrderDetailActivity;
import com.zenmetro.magicwork.mvp.ui.activity.QuitRequestActivity;

import java.util.Map;

/**
 * Routes of group "order": one atlas.put per screen that compiles, as arouter-compiler writes them:
 * atlas.put("/order/x", RouteMeta.build(RouteType.ACTIVITY, XActivity.class, "/order/x", "order", params, -1, -2147483648));
 * params: the extras the screen's @Autowired fields read (name -> TypeKind ordinal: 0 BOOLEAN, 3 INT, 6 FLOAT,
 * 8 STRING, 9 SERIALIZABLE, 10 PARCELABLE, 11 OBJECT), or null.
 */
public class ARouter$$Group$$order implements IRouteGroup {
  /**
   * Writes only into the given map and keeps no state, so the same group can be loaded into any
   * number of maps.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This uses the same class and the same three String extras as /common/webview in the common
    // group; the two paths are separate keys, and either one opens WebNewActivity.
    atlas.put("/order/common_web_new", RouteMeta.build(RouteType.ACTIVITY, WebNewActivity.class, "/order/common_web_new", "order", new java.util.HashMap<String, Integer>(){{put("url", 8); put("title", 8); put("type", 8); }}, -1, -2147483648));
    // projectGroupId is declared as a String (ordinal 8) here and in most routes of this group.
    atlas.put("/order/applyWork", RouteMeta.build(RouteType.ACTIVITY, ApplyWorkActivity.class, "/order/applyWork", "order", new java.util.HashMap<String, Integer>(){{put("projectGroupId", 8); }}, -1, -2147483648));
    atlas.put("/order/awaitReceivingList", RouteMeta.build(RouteType.ACTIVITY, AwaitReceivingActivity.class, "/order/awaitReceivingList", "order", new java.util.HashMap<String, Integer>(){{put("jobId", 8); }}, -1, -2147483648));
    // isJobSearching is the only boolean (ordinal 0) extra in this group.
    atlas.put("/order/awaitJoin", RouteMeta.build(RouteType.ACTIVITY, OrderAwaitJoinActivity.class, "/order/awaitJoin", "order", new java.util.HashMap<String, Integer>(){{put("isJobSearching", 0); }}, -1, -2147483648));
    atlas.put("/order/commitResult", RouteMeta.build(RouteType.ACTIVITY, CommitWorkResultActivity.class, "/order/commitResult", "order", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
    // The key is spelled "/order/evalateList" and must be requested exactly that way, since a map
    // lookup compares the whole string.
    atlas.put("/order/evalateList", RouteMeta.build(RouteType.ACTIVITY, EvaluateListActivity.class, "/order/evalateList", "order", new java.util.HashMap<String, Integer>(){{put("projectGroupId", 8); }}, -1, -2147483648));
    atlas.put("/order/income_list", RouteMeta.build(RouteType.ACTIVITY, OrderIncomeListActivity.class, "/order/income_list", "order", new java.util.HashMap<String, Integer>(){{put("projectGroupId", 8); }}, -1, -2147483648));
    atlas.put("/order/records", RouteMeta.build(RouteType.ACTIVITY, OrderRecordsActivity.class, "/order/records", "order", new java.util.HashMap<String, Integer>(){{put("projectGroupId", 8); }}, -1, -2147483648));
    // Paths are case-sensitive: this one starts with a capital A, so "/order/attendanceLog" finds
    // nothing.
    atlas.put("/order/AttendanceLog", RouteMeta.build(RouteType.ACTIVITY, AttendanceLogActivity.class, "/order/AttendanceLog", "order", new java.util.HashMap<String, Integer>(){{put("projectGroupId", 8); }}, -1, -2147483648));
    // startTime has ordinal 4, the LONG position in the TypeKind order between INT 3 and FLOAT 6,
    // which makes it the only long extra in this group.
    atlas.put("/order/checkingManager", RouteMeta.build(RouteType.ACTIVITY, CheckingManagerActivity.class, "/order/checkingManager", "order", new java.util.HashMap<String, Integer>(){{put("projectGroupId", 8); put("startTime", 4); }}, -1, -2147483648));
    // Declares five extras: projectGroupId, jobId and orderStatus as Strings (8), and isShowGoHome
    // and isWaitByGet as ints (3), not booleans.
    atlas.put("/order/detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/detail", "order", new java.util.HashMap<String, Integer>(){{put("projectGroupId", 8); put("jobId", 8); put("orderStatus", 8); put("isShowGoHome", 3); put("isWaitByGet", 3); }}, -1, -2147483648));
    atlas.put("/order/requestQuit", RouteMeta.build(RouteType.ACTIVITY, QuitRequestActivity.class, "/order/requestQuit", "order", new java.util.HashMap<String, Integer>(){{put("projectGroupId", 8); }}, -1, -2147483648));
    // Only id is declared, as a String, which is the same single-extra shape as
    // /order/commitResult.
    atlas.put("/order/change_wage_detail", RouteMeta.build(RouteType.ACTIVITY, ChangeWageDetailActivity.class, "/order/change_wage_detail", "order", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
  }
}
