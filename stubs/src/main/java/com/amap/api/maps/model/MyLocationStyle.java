// Stand-in for AMap's MyLocationStyle (maps SDK): how the my-location layer behaves (type 0 only
// shows the fix; any other type also moves the camera to it).
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int myLocationType = 1;
    private long interval = 1000;
    private float strokeWidth = 1f;
    private int radiusFillColor;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
