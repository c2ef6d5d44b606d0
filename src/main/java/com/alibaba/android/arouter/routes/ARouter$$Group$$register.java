package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenmetro.magicwork.mvp.ui.activity.CertificationActivity;
import com.zenmetro.magicwork.mvp.ui.activity.InputInviteCodeActivity;
import com.zenmetro.magicwork.mvp.ui.activity.SelectRoleThirdPartyActivity;
import com.zenmetro.magicwork.mvp.ui.activity.SelectRoleActivity;

import java.util.Map;

/**
 * Routes of group "register": one atlas.put per screen that compiles, as arouter-compiler writes them:
 * atlas.put("/register/x", RouteMeta.build(RouteType.ACTIVITY, XActivity.class, "/register/x", "register", params, -1, -2147483648));
 * params: the extras the screen's @Autowired fields read (name -> TypeKind ordinal: 0 BOOLEAN, 3 INT, 6 FLOAT,
 * 8 STRING, 9 SERIALIZABLE, 10 PARCELABLE, 11 OBJECT), or null.
 */
public class ARouter$$Group$$register implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/register/certification", RouteMeta.build(RouteType.ACTIVITY, CertificationActivity.class, "/register/certification", "register", new java.util.HashMap<String, Integer>(){{put("isFromRegister", 0); put("userInfo", 11); }}, -1, -2147483648));
    atlas.put("/register/inputInviteCode", RouteMeta.build(RouteType.ACTIVITY, InputInviteCodeActivity.class, "/register/inputInviteCode", "register", null, -1, -2147483648));
    atlas.put("/register/selectRoleThirdParty", RouteMeta.build(RouteType.ACTIVITY, SelectRoleThirdPartyActivity.class, "/register/selectRoleThirdParty", "register", new java.util.HashMap<String, Integer>(){{put("userInfo", 11); }}, -1, -2147483648));
    atlas.put("/register/selectRole", RouteMeta.build(RouteType.ACTIVITY, SelectRoleActivity.class, "/register/selectRole", "register", null, -1, -2147483648));
  }
}
