// Stand-in for AMap's AMapLocation (location SDK): a fix with its address; error code 0 is success.
package com.amap.api.location;

import android.location.Location;

/**
 * A fix whose status and address fields lack the public setters of the AMap SDK, so only code in
 * this package can fill them.
 */
public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success";
    String locationDetail = "";
    int locationType;
    int satellites;
    String country = "";
    String province = "";
    String city = "";
    String cityCode = "";
    String district = "";
    String adCode = "";
    String address = "";
    String poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getSatellites() {
        return satellites;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }
}
