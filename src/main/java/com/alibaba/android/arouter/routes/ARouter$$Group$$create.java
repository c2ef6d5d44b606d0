package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenmetro.magicwork.mvp.ui.activity.CreateWorkHistoryActivity;
import com.zenmetro.magicwork.mvp.ui.activity.CreateWorkHistoryNormalActivity;

import java.util.Map;

/**
 * Routes of group "create": one atlas.put per screen that compiles, as arouter-compiler writes them:
 * atlas.put("/create/x", RouteMeta.build(RouteType.ACTIVITY, XActivity.class, "/create/x", "create", params, -1, -2147483648));
 * params: the extras the screen's @Autowired fields read (name -> TypeKind ordinal: 0 BOOLEAN, 3 INT, 6 FLOAT,
 * 8 STRING, 9 SERIALIZABLE, 10 PARCELABLE, 11 OBJECT), or null.
 */
public class ARouter$$Group$$create implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/create/workHistory", RouteMeta.build(RouteType.ACTIVITY, CreateWorkHistoryActivity.class, "/create/workHistory", "create", new java.util.HashMap<String, Integer>(){{put("showDialog", 0); put("mworkHistoryId", 8); put("category", 8); put("fromWhere", 8); put("doWhat", 8); put("mWorkerType", 11); put("userInfo", 11); put("type", 8); }}, -1, -2147483648));
    atlas.put("/create/workHistoryNormal", RouteMeta.build(RouteType.ACTIVITY, CreateWorkHistoryNormalActivity.class, "/create/workHistoryNormal", "create", new java.util.HashMap<String, Integer>(){{put("fromWhere", 8); put("doWhat", 8); put("workTypeName", 8); put("workTypeId", 8); put("historyId", 8); put("canUpdate", 0); }}, -1, -2147483648));
  }
}
