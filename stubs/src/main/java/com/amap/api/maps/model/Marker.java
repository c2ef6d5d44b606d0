// Stand-in for AMap's Marker (maps SDK): a point the map keeps, hit-tests for taps and can pin to
// a screen pixel; nothing is drawn.
package com.amap.api.maps.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Point;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

public final class Marker {
    /** The map that holds the marker. */
    public interface Host {
        LatLng fromScreenLocation(Point point);

        void removeMarker(Marker marker);

        void showInfoWindow(Marker marker);
    }

    private final Host host;
    private LatLng position;
    private final String title;
    private final String snippet;
    private float zIndex;
    private boolean clickable = true;
    private Object object;
    private Point pinnedPixel;
    private Animation animation;
    private LatLng animatedPosition;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        // The options' icon, anchor and draggable flag are dropped here, so taps and info windows
        // work from the bare point, unlike AMap.
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
    }

    public LatLng getPosition() {
        if (animatedPosition != null) return animatedPosition;
        if (pinnedPixel != null) return host.fromScreenLocation(new Point(pinnedPixel));
        return position;
    }

    /** Pins the marker to a screen pixel: its position follows the camera. */
    public void setPositionByPixels(int x, int y) {
        pinnedPixel = new Point(x, y);
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isVisible() {
        // Always true in this stub, whereas AMap's Marker reports the flag set by setVisible.
        return true;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public void remove() {
        host.removeMarker(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Runs a translate animation: the position moves toward the target by the interpolated value. */
    public void startAnimation() {
        // Only a TranslateAnimation does anything in this stub, whereas AMap also plays its alpha,
        // scale and rotate animations.
        if (!(animation instanceof TranslateAnimation)) return;
        final LatLng start = getPosition();
        final LatLng target = ((TranslateAnimation) animation).getTarget();
        if (start == null || target == null) return;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animation.getDuration());
        if (animation.getInterpolator() != null) animator.setInterpolator(animation.getInterpolator());
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            animatedPosition = new LatLng(start.latitude + (target.latitude - start.latitude) * f,
                    start.longitude + (target.longitude - start.longitude) * f);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (pinnedPixel == null && animatedPosition != null) position = animatedPosition;
                animatedPosition = null;
            }
        });
        animator.start();
    }
}
