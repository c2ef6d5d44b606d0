package com.zenmetro.magicwork.stubs.server;

import com.google.gson.JsonObject;

/**
 * Part of the backend server stand-in: distances between stored positions (rows with "lat" and
 * "lng"), for the handlers and the AMap search stand-in.
 */
public final class Geo {

    private static final double EARTH_RADIUS_METRES = 6371000;

    private Geo() {
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Distance in metres from a point to a row, or -1 when the row has no position. */
    public static double distance(double lat, double lng, JsonObject row) {
        if (!hasPosition(row)) {
            return -1;
        }
        return distance(lat, lng, row.get("lat").getAsDouble(), row.get("lng").getAsDouble());
    }

    public static boolean hasPosition(JsonObject row) {
        return row != null && row.has("lat") && row.has("lng") && !row.get("lat").isJsonNull() && !row.get("lng").isJsonNull();
    }
}
