/*
 * searchPOIAsyn posts search to the main looper, so the filtering and distance sort over the store
 * run on the main thread when that task runs; only the first pageSize matches come back, since
 * this Query has no page number.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.stubs.server.BackendServer;
import com.zenmetro.magicwork.stubs.server.Geo;
import com.zenmetro.magicwork.stubs.server.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for AMap search SDK's PoiSearch (a remote search service this host can't reach): finds
 * places of the backend stand-in's "places" table (title, address, type, province, city,
 * district, lat, lng) by keyword, type ("a|b|c"), city and, when a bound is set, distance (nearest
 * first). The result reaches the listener later, on the main looper, as from the remote service.
 */
public class PoiSearch {

    /** A keyword, the place types ("a|b|c", empty for all) and the city (empty for all). */
    public static class Query {
        private final String keyword;
        private final String types;
        private final String city;
        private int pageSize = 20;

        public Query(String keyword, String types, String city) {
            this.keyword = keyword == null ? "" : keyword.trim();
            this.types = types == null ? "" : types.trim();
            this.city = city == null ? "" : city.trim();
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    /** A circle around a point, radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(search()), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        Store store = BackendServer.currentStore();
        List<String> types = query.types.isEmpty() ? null : Arrays.asList(query.types.split("\\|"));
        // City is matched as a name prefix after one trailing 市 is dropped: 杭州市 becomes 杭州 and
        // matches a place whose city is 杭州 or 杭州市, while a city code, which the remote service
        // also accepts, matches here only if the table's city starts with it.
        String city = query.city.replaceAll("市$", "");
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject place : store.table("places")) {
                String title = Store.text(place, "title");
                String address = Store.text(place, "address");
                if (!query.keyword.isEmpty() && !(title + address + Store.text(place, "district")).contains(query.keyword)) {
                    continue;
                }
                if (types != null && !types.contains(Store.text(place, "type"))) {
                    continue;
                }
                if (!city.isEmpty() && !String.valueOf(Store.text(place, "city")).startsWith(city)) {
                    continue;
                }
                if (bound != null && Geo.distance(bound.center.getLatitude(), bound.center.getLongitude(), place) > bound.radius) {
                    continue;
                }
                found.add(place);
            }
        }
        if (bound != null) {
            found.sort((a, b) -> Double.compare(
                    Geo.distance(bound.center.getLatitude(), bound.center.getLongitude(), a),
                    Geo.distance(bound.center.getLatitude(), bound.center.getLongitude(), b)));
        }
        ArrayList<PoiItem> items = new ArrayList<>();
        for (JsonObject place : found.subList(0, Math.min(found.size(), query.pageSize))) {
            items.add(new PoiItem(new LatLonPoint(place.get("lat").getAsDouble(), place.get("lng").getAsDouble()),
                    Store.text(place, "title"), Store.text(place, "address"), Store.text(place, "province"),
                    Store.text(place, "city"), Store.text(place, "district")));
        }
        return items;
    }
}
