package com.amap.api.services.cloud;

import java.util.ArrayList;

/**
 * Stand-in for AMap search SDK's CloudResult: the workers the CloudSearch stand-in found, nearest
 * first.
 */
public class CloudResult {

    private final ArrayList<CloudItem> clouds;

    CloudResult(ArrayList<CloudItem> clouds) {
        this.clouds = clouds;
    }

    public ArrayList<CloudItem> getClouds() {
        return clouds;
    }
}
