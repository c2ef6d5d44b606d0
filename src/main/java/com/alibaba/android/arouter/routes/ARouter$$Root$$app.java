package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root route table of the app, shaped like arouter-compiler output (no annotation processor
 * runs): one ARouter$$Group$$<group> per first path segment ("/main/map" is in group "main").
 * ARouterHelper.init registers it (with ARouter$$Providers$$app) before ARouter.init.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("activity", ARouter$$Group$$activity.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("company", ARouter$$Group$$company.class);
    routes.put("create", ARouter$$Group$$create.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("register", ARouter$$Group$$register.class);
    routes.put("select", ARouter$$Group$$select.class);
    routes.put("service", ARouter$$Group$$service.class);
    routes.put("subpkg", ARouter$$Group$$subpkg.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("wallet", ARouter$$Group$$wallet.class);
    routes.put("work", ARouter$$Group$$work.class);
    routes.put("worker", ARouter$$Group$$worker.class);
  }
}
