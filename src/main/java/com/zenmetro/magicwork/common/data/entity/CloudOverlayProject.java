/*
 * Draws project markers on an AMap and takes them off again. addToMap puts one marker on the map
 * for each project and records it in markers. removeFromMap removes every recorded marker and
 * empties the list, so the two calls can be repeated in turn.
 */
package com.zenmetro.magicwork.common.data.entity;

import android.app.Activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.zenmetro.magicwork.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图上的项目标记：每个项目一个标记，标记的 object 是它的 ProjectInMap（点击时据此取项目信息）
 */
public class CloudOverlayProject {
    private final AMap aMap;
    private final List<ProjectInMap> projects;
    private final List<Marker> markers = new ArrayList<>();

    public CloudOverlayProject(Activity activity, AMap aMap, List<ProjectInMap> projects) {
        this.aMap = aMap;
        // Copied, so later changes to the caller's list do not alter what addToMap draws.
        this.projects = new ArrayList<>(projects);
    }

    public void addToMap() {
        for (ProjectInMap project : projects) {
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(project.getLat(), project.getLon()))
                    .title(project.getName())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_project_icon)));
            marker.setObject(project);
            // Calling addToMap twice without removing adds a second set of markers; both sets are
            // tracked and removed together.
            markers.add(marker);
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }
}
