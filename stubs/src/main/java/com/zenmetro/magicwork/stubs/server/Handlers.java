package com.zenmetro.magicwork.stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend server stand-in: the routing table, path (as in the app's Retrofit services,
 * without leading slash) to handler. Each area has one class that registers its paths; add its
 * register call to {@link #all()}. A path ending in "*" serves every path with that prefix. Paths
 * ending in "/forMy" need a logged-in session; the router checks it before the handler runs.
 */
public final class Handlers {

    private final Map<String, Handler> routes = new LinkedHashMap<>();

    /** Every area's handlers. */
    public static Handlers all() {
        Handlers handlers = new Handlers();
        SystemHandlers.register(handlers);
        UserHandlers.register(handlers);
        UploadHandlers.register(handlers);
        OrderHandlers.register(handlers);
        LoginHandlers.register(handlers);
        WorkHandlers.register(handlers);
        ProjectHandlers.register(handlers);
        HomeHandlers.register(handlers);
        ProfileHandlers.register(handlers);
        WalletHandlers.register(handlers);
        CompanyHandlers.register(handlers);
        InviteHandlers.register(handlers);
        MessageHandlers.register(handlers);
        return handlers;
    }

    public Handlers add(String path, Handler handler) {
        if (routes.put(path, handler) != null) {
            throw new IllegalStateException("two handlers for " + path);
        }
        return this;
    }

    /** The handler of a path, or null when the stand-in does not serve it. */
    public Handler find(String path) {
        Handler exact = routes.get(path);
        if (exact != null) {
            return exact;
        }
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String key = route.getKey();
            if (key.endsWith("*") && path.startsWith(key.substring(0, key.length() - 1))) {
                return route.getValue();
            }
        }
        return null;
    }
}
