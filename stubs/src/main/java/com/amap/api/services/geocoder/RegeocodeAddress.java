package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search SDK's RegeocodeAddress: the province, city, district and full address
 * the GeocodeSearch stand-in found for a point.
 */
public class RegeocodeAddress {

    private final String province;
    private final String city;
    private final String district;
    private final String formatAddress;

    RegeocodeAddress(String province, String city, String district, String formatAddress) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.formatAddress = formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
