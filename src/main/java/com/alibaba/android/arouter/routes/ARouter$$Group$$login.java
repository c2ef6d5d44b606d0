package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenmetro.magicwork.mvp.ui.activity.BindMobileActivity;
import com.zenmetro.magicwork.mvp.ui.activity.ForgetPwdActivity;
import com.zenmetro.magicwork.mvp.ui.activity.InputPwdActivity;

import java.util.Map;

/**
 * Routes of group "login": one atlas.put per screen that compiles, as arouter-compiler writes them:
 * atlas.put("/login/x", RouteMeta.build(RouteType.ACTIVITY, XActivity.class, "/login/x", "login", params, -1, -2147483648));
 * params: the extras the screen's @Autowired fields read (name -> TypeKind ordinal: 0 BOOLEAN, 3 INT, 6 FLOAT,
 * 8 STRING, 9 SERIALIZABLE, 10 PARCELABLE, 11 OBJECT), or null.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/bindMobile", RouteMeta.build(RouteType.ACTIVITY, BindMobileActivity.class, "/login/bindMobile", "login", new java.util.HashMap<String, Integer>(){{put("loginType", 8); put("uid", 8); put("pic", 8); put("nickname", 8); put("sex", 8); put("province", 8); put("city", 8); }}, -1, -2147483648));
    atlas.put("/login/forgetPwd", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/login/forgetPwd", "login", new java.util.HashMap<String, Integer>(){{put("phonenum", 8); }}, -1, -2147483648));
    atlas.put("/login/inputPwd", RouteMeta.build(RouteType.ACTIVITY, InputPwdActivity.class, "/login/inputPwd", "login", new java.util.HashMap<String, Integer>(){{put("username", 8); }}, -1, -2147483648));
  }
}
