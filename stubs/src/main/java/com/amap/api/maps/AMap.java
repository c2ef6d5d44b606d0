// Stand-in for AMap's map controller (maps SDK, a renderer): keeps the camera, the markers and the
// listeners, projects points with Web Mercator, answers taps and drags on its MapView, and puts
// this machine's position (location settings) on its my-location layer. Nothing is drawn.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.DevicePosition;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private static final float DEFAULT_ZOOM = 10f;
    /** How far from a marker's point a tap still hits it. */
    private static final float MARKER_TOUCH_RADIUS_DP = 24f;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<Marker> markers = new ArrayList<>();
    private final Marker.Host markerHost = new Marker.Host() {
        @Override
        public LatLng fromScreenLocation(Point point) {
            return fromScreen(point);
        }

        @Override
        public void removeMarker(Marker marker) {
            markers.remove(marker);
            if (marker == infoWindowMarker) hideInfoWindow();
        }

        @Override
        public void showInfoWindow(Marker marker) {
            AMap.this.showInfoWindow(marker);
        }
    };
    private CameraPosition camera;
    private Point pointToCenter;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private Location myLocation;
    private boolean cameraFinishPending;
    private boolean destroyed;

    private OnMarkerClickListener markerClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapTouchListener mapTouchListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindowView;

    private float downX, downY, lastX, lastY;
    private boolean dragging;

    AMap(MapView view) {
        this.view = view;
        AMapLocation here = DevicePosition.current();
        camera = new CameraPosition(new LatLng(here.getLatitude(), here.getLongitude()), DEFAULT_ZOOM);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** The last fix of the my-location layer, or null while it is off or has none yet. */
    public Location getMyLocation() {
        return myLocation;
    }

    /**
     * Unlike AMap, which animates, this stub jumps straight to the new camera. Listeners hear a
     * single onCameraChange and onCameraChangeFinish on the next main-looper turn, and moves made
     * before that turn share the one report.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update.applyTo(camera));
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Turning the layer on locates this machine on the next main-looper turn. */
    public void setMyLocationEnabled(boolean enabled) {
        // Each switch-on takes a single fix, whatever the style's interval. AMap's layer keeps
        // locating for its continuous types.
        if (enabled && !myLocationEnabled) post(this::locate);
        if (!enabled) myLocation = null;
        myLocationEnabled = enabled;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /** The map has nothing to render here: it reports itself loaded on the next main-looper turn. */
    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        mapLoadedListener = listener;
        if (listener != null) {
            post(() -> {
                if (mapLoadedListener == listener) listener.onMapLoaded();
            });
        }
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** The screen pixel the camera target sits at (the view's centre until set). */
    public void setPointToCenter(int x, int y) {
        pointToCenter = new Point(x, y);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markerHost, options);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** Runs on the next main-looper turn, unless the MapView is destroyed by then. */
    private void post(Runnable task) {
        if (!destroyed) handler.post(task);
    }

    private void locate() {
        if (!myLocationEnabled) return;
        AMapLocation fix = DevicePosition.current();
        myLocation = fix;
        if (myLocationChangeListener != null) myLocationChangeListener.onMyLocationChange(fix);
        if (myLocationStyle == null || myLocationStyle.getMyLocationType() != 0) {
            moveCamera(new CameraPosition(new LatLng(fix.getLatitude(), fix.getLongitude()), camera.zoom));
        }
    }

    private void moveCamera(CameraPosition position) {
        camera = position;
        if (cameraFinishPending) return;
        cameraFinishPending = true;
        post(() -> {
            cameraFinishPending = false;
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(camera);
                cameraChangeListener.onCameraChangeFinish(camera);
            }
        });
    }

    // ---- projection (Web Mercator, 256-pixel tiles) ----

    private Point center() {
        if (pointToCenter != null) return pointToCenter;
        return new Point(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    private static double mercatorX(double longitude, double worldSize) {
        return (longitude + 180) / 360 * worldSize;
    }

    private static double mercatorY(double latitude, double worldSize) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    Point toScreen(LatLng point) {
        double size = worldSize(camera.zoom);
        Point c = center();
        double x = c.x + mercatorX(point.longitude, size) - mercatorX(camera.target.longitude, size);
        double y = c.y + mercatorY(point.latitude, size) - mercatorY(camera.target.latitude, size);
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    LatLng fromScreen(Point point) {
        return fromScreen(point.x, point.y);
    }

    private LatLng fromScreen(double px, double py) {
        double size = worldSize(camera.zoom);
        Point c = center();
        double x = mercatorX(camera.target.longitude, size) + px - c.x;
        double y = mercatorY(camera.target.latitude, size) + py - c.y;
        double longitude = x / size * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(latitude, longitude);
    }

    // ---- touches on the MapView: drags pan the camera, taps hit markers ----

    void onTouch(MotionEvent event) {
        if (mapTouchListener != null) mapTouchListener.onTouch(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(x - downX, y - downY) > slop) dragging = true;
                if (dragging) {
                    Point c = center();
                    camera = new CameraPosition(fromScreen(c.x - (x - lastX), c.y - (y - lastY)), camera.zoom);
                    if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    moveCamera(camera);
                } else {
                    tap(x, y);
                }
                break;
            default:
                break;
        }
    }

    private void tap(float x, float y) {
        // A hit is any clickable marker whose point lies within 24 dp of the tap, not the icon's
        // bounds as in AMap. Among several hits, the highest z-index wins, and on a tie the one
        // added last.
        float radius = MARKER_TOUCH_RADIUS_DP * view.getResources().getDisplayMetrics().density;
        Marker hit = null;
        for (Marker marker : markers) {
            LatLng position = marker.getPosition();
            if (!marker.isClickable() || position == null) continue;
            Point p = toScreen(position);
            if (Math.hypot(p.x - x, p.y - y) <= radius && (hit == null || marker.getZIndex() >= hit.getZIndex())) {
                hit = marker;
            }
        }
        if (hit == null) {
            hideInfoWindow();
        } else if (markerClickListener == null || !markerClickListener.onMarkerClick(hit)) {
            hit.showInfoWindow();
        }
    }

    // ---- info window: a real child view of the MapView above the marker ----

    private void showInfoWindow(final Marker marker) {
        // The window is placed once, bottom-centre on the marker's point with no room left for an
        // icon, and keeps those margins while the camera moves. AMap's window sits above the icon
        // and follows its marker.
        hideInfoWindow();
        View window = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(marker) : null;
        if (window == null && infoWindowAdapter != null) window = infoWindowAdapter.getInfoContents(marker);
        if (window == null) {
            TextView text = new TextView(view.getContext());
            text.setText(TextUtils.isEmpty(marker.getSnippet()) ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            window = text;
        }
        window.setOnClickListener(v -> {
            if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
        });
        window.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LatLng position = marker.getPosition();
        if (position != null) {
            Point p = toScreen(position);
            params.leftMargin = p.x - window.getMeasuredWidth() / 2;
            params.topMargin = p.y - window.getMeasuredHeight();
        }
        view.addView(window, params);
        infoWindowMarker = marker;
        infoWindowView = window;
    }

    private void hideInfoWindow() {
        if (infoWindowView != null) view.removeView(infoWindowView);
        infoWindowView = null;
        infoWindowMarker = null;
    }

    // ---- MapView lifecycle ----

    void saveState(Bundle out) {
        out.putDouble("magicwork.map.latitude", camera.target.latitude);
        out.putDouble("magicwork.map.longitude", camera.target.longitude);
        out.putFloat("magicwork.map.zoom", camera.zoom);
    }

    void restoreState(Bundle in) {
        if (in == null || !in.containsKey("magicwork.map.latitude")) return;
        camera = new CameraPosition(new LatLng(in.getDouble("magicwork.map.latitude"),
                in.getDouble("magicwork.map.longitude")), in.getFloat("magicwork.map.zoom"));
    }

    void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        myLocationEnabled = false;
    }
}
