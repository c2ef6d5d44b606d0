package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenmetro.magicwork.mvp.ui.activity.MainProjectSearchActivity;

import java.util.Map;

/**
 * Routes of group "home": one atlas.put per screen that compiles, as arouter-compiler writes them:
 * atlas.put("/home/x", RouteMeta.build(RouteType.ACTIVITY, XActivity.class, "/home/x", "home", params, -1, -2147483648));
 * params: the extras the screen's @Autowired fields read (name -> TypeKind ordinal: 0 BOOLEAN, 3 INT, 6 FLOAT,
 * 8 STRING, 9 SERIALIZABLE, 10 PARCELABLE, 11 OBJECT), or null.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/project_search", RouteMeta.build(RouteType.ACTIVITY, MainProjectSearchActivity.class, "/home/project_search", "home", null, -1, -2147483648));
  }
}
