package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search SDK's GeocodeResult: the app names it only in its listener; no forward
 * geocoding is asked for.
 */
public class GeocodeResult {
}
