package com.amap.api.services.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.stubs.server.BackendServer;
import com.zenmetro.magicwork.stubs.server.Geo;
import com.zenmetro.magicwork.stubs.server.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AMap search SDK's CloudSearch (AMap's remote store of the app's map data, which this
 * host can't reach): finds the workers and team leaders of the backend stand-in's "users" table
 * that have a position (lat, lng) within the bound, nearest first, by keyword (name or address)
 * and by work type (the category, or the filter "_name"; "ALL" or empty for every type; main or
 * sub type name of the user's workTypeIds). Other filters are kept but do not narrow the search.
 * The result reaches the listener later, on the main looper, as from the remote service.
 */
public class CloudSearch {

    /** A circle around a point, radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final SearchBound bound;
        private final Map<String, String> filters = new HashMap<>();

        public Query(String keyword, String category, SearchBound bound) throws AMapException {
            if (bound == null) {
                throw new AMapException("a search bound is needed");
            }
            this.keyword = keyword == null ? "" : keyword.trim();
            this.category = category == null ? "" : category.trim();
            this.bound = bound;
        }

        public void addFilterString(String field, String value) {
            filters.put(field, value);
        }
    }

    public interface OnCloudSearchListener {
        void onCloudSearched(CloudResult result, int rCode);

        void onCloudItemDetailSearched(CloudItemDetail item, int rCode);
    }

    private OnCloudSearchListener listener;

    public CloudSearch(Context context) {
    }

    public void setOnCloudSearchListener(OnCloudSearchListener listener) {
        this.listener = listener;
    }

    public void searchCloudAsyn(Query query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onCloudSearched(new CloudResult(search(query)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static ArrayList<CloudItem> search(Query query) {
        Store store = BackendServer.currentStore();
        String workType = query.filters.containsKey("_name") ? query.filters.get("_name") : query.category;
        boolean anyType = workType == null || workType.isEmpty() || "ALL".equals(workType);
        double lat = query.bound.center.getLatitude();
        double lng = query.bound.center.getLongitude();
        ArrayList<CloudItem> items = new ArrayList<>();
        synchronized (store) {
            for (JsonObject user : store.table("users")) {
                String role = Store.text(user, "role");
                double metres = Geo.distance(lat, lng, user);
                if (!("2".equals(role) || "3".equals(role)) || metres < 0 || metres > query.bound.radius) {
                    continue;
                }
                String name = String.valueOf(Store.text(user, "name"));
                String address = String.valueOf(Store.text(user, "address"));
                if (!query.keyword.isEmpty() && !(name + address).contains(query.keyword)) {
                    continue;
                }
                String typeNames = workTypeNames(store, user);
                if (!anyType && !("," + typeNames + ",").contains("," + workType + ",")) {
                    continue;
                }
                HashMap<String, String> custom = new HashMap<>();
                custom.put("role", role);
                custom.put("workType", typeNames);
                items.add(new CloudItem(Store.text(user, "id"), new LatLonPoint(user.get("lat").getAsDouble(), user.get("lng").getAsDouble()),
                        name, address, (int) Math.round(metres), custom));
            }
        }
        items.sort((a, b) -> Integer.compare(a.getDistance(), b.getDistance()));
        return items;
    }

    /** The names of the user's work types and of their main types, comma-separated. */
    private static String workTypeNames(Store store, JsonObject user) {
        StringBuilder names = new StringBuilder();
        if (user.has("workTypeIds")) {
            for (JsonElement id : user.getAsJsonArray("workTypeIds")) {
                JsonObject type = store.byId("workTypes", id.getAsString());
                while (type != null) {
                    if (names.length() > 0) {
                        names.append(',');
                    }
                    names.append(Store.text(type, "name"));
                    type = store.byId("workTypes", Store.text(type, "parentId"));
                }
            }
        }
        return names.toString();
    }
}
