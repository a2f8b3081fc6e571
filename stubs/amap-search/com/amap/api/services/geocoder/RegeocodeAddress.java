/*
 * Keeps only four of AMap's address fields, set once; there are no township, street, road or POI
 * getters.
 */
package com.amap.api.services.geocoder;

/** Stand-in for AMap's RegeocodeAddress: the formatted address and its province, city, district. */
public class RegeocodeAddress {
    private final String formatAddress, province, city, district;

    RegeocodeAddress(String formatAddress, String province, String city, String district) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getFormatAddress() {
        return formatAddress;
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

    @Override
    public String toString() {
        return formatAddress;
    }
}
