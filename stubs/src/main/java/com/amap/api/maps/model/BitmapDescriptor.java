// Stand-in for AMap's BitmapDescriptor (maps SDK): names the image a marker shows; nothing is drawn.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
