package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenmetro.magicwork.mvp.ui.activity.MainActivity;
import com.zenmetro.magicwork.mvp.ui.activity.SelectAddressActivity;

import java.util.Map;

/**
 * Routes of group "main": one atlas.put per screen that compiles, as arouter-compiler writes them:
 * atlas.put("/main/x", RouteMeta.build(RouteType.ACTIVITY, XActivity.class, "/main/x", "main", params, -1, -2147483648));
 * params: the extras the screen's @Autowired fields read (name -> TypeKind ordinal: 0 BOOLEAN, 3 INT, 6 FLOAT,
 * 8 STRING, 9 SERIALIZABLE, 10 PARCELABLE, 11 OBJECT), or null.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/map", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/map", "main", null, -1, -2147483648));
    atlas.put("/main/selectAddress", RouteMeta.build(RouteType.ACTIVITY, SelectAddressActivity.class, "/main/selectAddress", "main", new java.util.HashMap<String, Integer>(){{put("cityName", 8); put("selectType", 3); }}, -1, -2147483648));
  }
}
