package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.stubs.server.BackendServer;
import com.zenmetro.magicwork.stubs.server.Geo;
import com.zenmetro.magicwork.stubs.server.Store;

/**
 * Stand-in for AMap search SDK's GeocodeSearch (a remote service this host can't reach): names a
 * point from the backend stand-in's "places" table. The nearest place within 50 km gives the
 * province, city and district; within the query's radius it also gives the street address. The
 * result reaches the listener later, on the main looper, as from the remote service.
 */
public class GeocodeSearch {

    /** The coordinate type of AMap's own coordinates. */
    public static final String AMAP = "amap";

    private static final double REGION_METRES = 50000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(query, name(query)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static RegeocodeAddress name(RegeocodeQuery query) {
        Store store = BackendServer.currentStore();
        double lat = query.getPoint().getLatitude();
        double lng = query.getPoint().getLongitude();
        JsonObject nearest = null;
        double nearestMetres = Double.MAX_VALUE;
        synchronized (store) {
            for (JsonObject place : store.table("places")) {
                double metres = Geo.distance(lat, lng, place);
                if (metres >= 0 && metres < nearestMetres) {
                    nearest = place;
                    nearestMetres = metres;
                }
            }
        }
        if (nearest == null || nearestMetres > REGION_METRES) {
            return new RegeocodeAddress("", "", "", "");
        }
        String province = Store.text(nearest, "province");
        String city = Store.text(nearest, "city");
        String district = Store.text(nearest, "district");
        String street = nearestMetres <= query.getRadius() ? Store.text(nearest, "address") : "";
        return new RegeocodeAddress(province, city, district, province + city + district + street);
    }
}
