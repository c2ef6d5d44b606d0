package com.amap.api.services.cloud;

import com.amap.api.services.core.LatLonPoint;

import java.util.HashMap;

/**
 * Stand-in for AMap search SDK's CloudItemDetail: the app names it only in its listener; no
 * single-item search is asked for.
 */
public class CloudItemDetail extends CloudItem {

    public CloudItemDetail(String id, LatLonPoint latLonPoint, String title, String snippet, int distance, HashMap<String, String> customfield) {
        super(id, latLonPoint, title, snippet, distance, customfield);
    }
}
