package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenmetro.magicwork.mvp.ui.activity.CompanyEvaluateActivity;

import java.util.Map;

/**
 * Routes of group "company": one atlas.put per screen that compiles, as arouter-compiler writes them:
 * atlas.put("/company/x", RouteMeta.build(RouteType.ACTIVITY, XActivity.class, "/company/x", "company", params, -1, -2147483648));
 * params: the extras the screen's @Autowired fields read (name -> TypeKind ordinal: 0 BOOLEAN, 3 INT, 6 FLOAT,
 * 8 STRING, 9 SERIALIZABLE, 10 PARCELABLE, 11 OBJECT), or null.
 */
public class ARouter$$Group$$company implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/company/evaluate", RouteMeta.build(RouteType.ACTIVITY, CompanyEvaluateActivity.class, "/company/evaluate", "company", new java.util.HashMap<String, Integer>(){{put("id", 8); put("isCompany", 0); }}, -1, -2147483648));
  }
}
