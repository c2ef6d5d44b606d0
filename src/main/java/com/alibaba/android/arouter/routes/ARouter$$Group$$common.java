package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenmetro.magicwork.mvp.ui.activity.WebNewActivity;

import java.util.Map;

/**
 * Routes of group "common": one atlas.put per screen that compiles, as arouter-compiler writes them:
 * atlas.put("/common/x", RouteMeta.build(RouteType.ACTIVITY, XActivity.class, "/common/x", "common", params, -1, -2147483648));
 * params: the extras the screen's @Autowired fields read (name -> TypeKind ordinal: 0 BOOLEAN, 3 INT, 6 FLOAT,
 * 8 STRING, 9 SERIALIZABLE, 10 PARCELABLE, 11 OBJECT), or null.
 */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/webview", RouteMeta.build(RouteType.ACTIVITY, WebNewActivity.class, "/common/webview", "common", new java.util.HashMap<String, Integer>(){{put("url", 8); put("title", 8); put("type", 8); }}, -1, -2147483648));
  }
}
