// Stand-in part of AMap's location SDK (a device): this machine's position and address, read from
// the magicwork.location.* Java system properties (defaults: beside the seed data's first project site in Hangzhou). Used by
// AMapLocationClient and by the map's my-location layer.
package com.amap.api.location;

public final class DevicePosition {
    private DevicePosition() {
    }

    private static String setting(String name, String fallback) {
        return System.getProperty("magicwork.location." + name, fallback);
    }

    /** A fresh fix of this machine, with its address. */
    public static AMapLocation current() {
        AMapLocation fix = new AMapLocation("lbs");
        fix.setLatitude(Double.parseDouble(setting("latitude", "30.208600")));
        fix.setLongitude(Double.parseDouble(setting("longitude", "120.210900")));
        fix.setAccuracy(Float.parseFloat(setting("accuracy", "30")));
        fix.setTime(System.currentTimeMillis());
        fix.country = setting("country", "中国");
        fix.province = setting("province", "浙江省");
        fix.city = setting("city", "杭州市");
        fix.cityCode = setting("citycode", "0571");
        fix.district = setting("district", "滨江区");
        fix.adCode = setting("adcode", "330108");
        fix.address = setting("address", "浙江省杭州市滨江区江南大道3888号");
        fix.poiName = setting("poi", "滨江科技园");
        return fix;
    }
}
