// Stand-in for AMap's TranslateAnimation (maps SDK): moves a marker toward a point; the
// interpolator's value (0..1) is how far along the way it stands.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    public LatLng getTarget() {
        return target;
    }
}
