package com.amap.api.services.cloud;

import com.amap.api.services.core.LatLonPoint;

import java.util.HashMap;

/**
 * Stand-in for AMap search SDK's CloudItem: one worker the CloudSearch stand-in found (id, name as
 * title, address as snippet, position, distance in metres, and custom fields such as the work
 * types).
 */
public class CloudItem {

    private final String id;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private final int distance;
    private final HashMap<String, String> customfield;

    public CloudItem(String id, LatLonPoint latLonPoint, String title, String snippet, int distance, HashMap<String, String> customfield) {
        this.id = id;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
        this.distance = distance;
        this.customfield = customfield;
    }

    public String getID() {
        return id;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public int getDistance() {
        return distance;
    }

    public HashMap<String, String> getCustomfield() {
        return customfield;
    }
}
