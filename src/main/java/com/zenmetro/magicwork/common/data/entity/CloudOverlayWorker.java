/*
 * Draws one marker per CloudItem on an AMap, each at the item's LatLonPoint with its title and
 * snippet as the info text, and can take them off again. markers holds every marker that was
 * added, so removeFromMap can remove each one and then clear the list.
 */
package com.zenmetro.magicwork.common.data.entity;

import android.app.Activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.cloud.CloudItem;
import com.zenmetro.magicwork.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图上的工人标记：每个云图结果一个标记，标记的 object 是它的 CloudItem
 */
public class CloudOverlayWorker {
    private final AMap aMap;
    private final List<CloudItem> workers;
    private final List<Marker> markers = new ArrayList<>();

    public CloudOverlayWorker(Activity activity, AMap aMap, List<CloudItem> workers) {
        this.aMap = aMap;
        // Copied at construction, so the caller's list can change afterwards without affecting the
        // markers.
        this.workers = new ArrayList<>(workers);
    }

    public void addToMap() {
        for (CloudItem worker : workers) {
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(worker.getLatLonPoint().getLatitude(), worker.getLatLonPoint().getLongitude()))
                    .title(worker.getTitle())
                    .snippet(worker.getSnippet())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_worker_icon)));
            marker.setObject(worker);
            markers.add(marker);
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        // Cleared so that a later removeFromMap does nothing and a later addToMap starts from an
        // empty record.
        markers.clear();
    }
}
