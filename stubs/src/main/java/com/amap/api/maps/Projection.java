// Stand-in for AMap's Projection (maps SDK): screen pixels <-> points, Web Mercator around the camera.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng point) {
        return map.toScreen(point);
    }

    public LatLng fromScreenLocation(Point point) {
        return map.fromScreen(point);
    }
}
