package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenmetro.magicwork.mvp.ui.activity.SelectWorkTypeActivity;

import java.util.Map;

/**
 * Routes of group "select": one atlas.put per screen that compiles, as arouter-compiler writes them:
 * atlas.put("/select/x", RouteMeta.build(RouteType.ACTIVITY, XActivity.class, "/select/x", "select", params, -1, -2147483648));
 * params: the extras the screen's @Autowired fields read (name -> TypeKind ordinal: 0 BOOLEAN, 3 INT, 6 FLOAT,
 * 8 STRING, 9 SERIALIZABLE, 10 PARCELABLE, 11 OBJECT), or null.
 */
public class ARouter$$Group$$select implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/select/workType", RouteMeta.build(RouteType.ACTIVITY, SelectWorkTypeActivity.class, "/select/workType", "select", new java.util.HashMap<String, Integer>(){{put("show_type", 3); put("isFromRegister", 0); put("rewardAmount", 6); }}, -1, -2147483648));
  }
}
