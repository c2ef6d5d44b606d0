package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenmetro.magicwork.mvp.ui.activity.MessageActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MessageListShowActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MessageOrderActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MessageSystemActivity;
import com.zenmetro.magicwork.mvp.ui.activity.SessionListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "message": one atlas.put per screen that compiles, as arouter-compiler writes them:
 * atlas.put("/message/x", RouteMeta.build(RouteType.ACTIVITY, XActivity.class, "/message/x", "message", params, -1, -2147483648));
 * params: the extras the screen's @Autowired fields read (name -> TypeKind ordinal: 0 BOOLEAN, 3 INT, 6 FLOAT,
 * 8 STRING, 9 SERIALIZABLE, 10 PARCELABLE, 11 OBJECT), or null.
 */
public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/my", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/message/my", "message", null, -1, -2147483648));
    atlas.put("/message/order", RouteMeta.build(RouteType.ACTIVITY, MessageOrderActivity.class, "/message/order", "message", null, -1, -2147483648));
    atlas.put("/message/msg_list", RouteMeta.build(RouteType.ACTIVITY, MessageListShowActivity.class, "/message/msg_list", "message", new HashMap<String, Integer>() {{ put("showtype", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/message/sessionList", RouteMeta.build(RouteType.ACTIVITY, SessionListActivity.class, "/message/sessionList", "message", null, -1, -2147483648));
    atlas.put("/message/system", RouteMeta.build(RouteType.ACTIVITY, MessageSystemActivity.class, "/message/system", "message", null, -1, -2147483648));
  }
}
