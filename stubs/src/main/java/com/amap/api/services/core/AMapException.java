package com.amap.api.services.core;

/**
 * Stand-in for AMap search SDK's AMapException: a refused search, and the result code of a
 * successful one that the listeners receive.
 */
public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
