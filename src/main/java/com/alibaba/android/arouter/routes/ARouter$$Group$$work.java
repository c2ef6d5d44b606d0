/*
 * Registers the seven routes of the "work" group into the route map ARouter passes to loadInto.
 * Each put keys the map by a full path and stores a RouteMeta that ties the same path to an
 * activity class, the group name and a table of extra names with their type codes. The map key and
 * the path inside RouteMeta must stay equal. Lookups compare whole strings, so "/work/HistoryList"
 * keeps its capital letters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenmetro.magicwork.mvp.ui.activity.MyExperienceListActivity;
import com.zenmetro.magicwork.mvp.ui.activity.InviteInProjectActivity;
import com.zenmetro.magicwork.mvp.ui.activity.ProjectHistoryListActivity;
import com.zenmetro.magicwork.mvp.ui.activity.RelatedProjectListActivity;
import com.zenmetro.magicwork.mvp.ui.activity.ReportFormActivity;
import com.zenmetro.magicwork.mvp.ui.activity.SettlementRecordActivity;
import com.zenmetro.magicwork.mvp.ui.activity.WorkHistoryListActivity;

import java.util.Map;

/**
 * Routes of group "work": one atlas.put per screen that compiles, as arouter-compiler writes them:
 * atlas.put("/work/x", RouteMeta.build(RouteType.ACTIVITY, XActivity.class, "/work/x", "work", params, -1, -2147483648));
 * params: the extras the screen's @Autowired fields read (name -> TypeKind ordinal: 0 BOOLEAN, 3 INT, 6 FLOAT,
 * 8 STRING, 9 SERIALIZABLE, 10 PARCELABLE, 11 OBJECT), or null.
 */
public class ARouter$$Group$$work implements IRouteGroup {
  /**
   * Each put replaces any earlier entry under the same key, so two screens declared with one path
   * would leave only the last one.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null table means this path declares no typed extras.
    atlas.put("/work/experienceList", RouteMeta.build(RouteType.ACTIVITY, MyExperienceListActivity.class, "/work/experienceList", "work", null, -1, -2147483648));
    atlas.put("/work/project_history_list", RouteMeta.build(RouteType.ACTIVITY, ProjectHistoryListActivity.class, "/work/project_history_list", "work", null, -1, -2147483648));
    // teamId has code 8, a String, so callers pass it as text rather than as a number.
    atlas.put("/work/related_project_list", RouteMeta.build(RouteType.ACTIVITY, RelatedProjectListActivity.class, "/work/related_project_list", "work", new java.util.HashMap<String, Integer>(){{put("teamId", 8); }}, -1, -2147483648));
    // The HashMap keeps no order, so the order of the two puts has no meaning.
    atlas.put("/work/report_form", RouteMeta.build(RouteType.ACTIVITY, ReportFormActivity.class, "/work/report_form", "work", new java.util.HashMap<String, Integer>(){{put("teamId", 8); put("projectId", 8); }}, -1, -2147483648));
    atlas.put("/work/settlement_record", RouteMeta.build(RouteType.ACTIVITY, SettlementRecordActivity.class, "/work/settlement_record", "work", null, -1, -2147483648));
    // Code 11 marks an object extra. ARouter sends such values through the SerializationService
    // that ARouter$$Providers$$app registers, so this route needs that provider to carry
    // mWorkType.
    atlas.put("/work/HistoryList", RouteMeta.build(RouteType.ACTIVITY, WorkHistoryListActivity.class, "/work/HistoryList", "work", new java.util.HashMap<String, Integer>(){{put("mWorkType", 11); }}, -1, -2147483648));
    // project is also an object extra and goes through the same JSON serialization service.
    atlas.put("/work/invite_in_project", RouteMeta.build(RouteType.ACTIVITY, InviteInProjectActivity.class, "/work/invite_in_project", "work", new java.util.HashMap<String, Integer>(){{put("project", 11); }}, -1, -2147483648));
  }
}
