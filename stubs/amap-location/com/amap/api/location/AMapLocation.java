// Stand-in for AMap's AMapLocation (com.amap.api.location): a position with its error code and the
// province and city it lies in.
package com.amap.api.location;

import android.location.Location;

/**
 * Carries only the error code, detail, province and city; AMap's class also has the address,
 * district, street and error info, which this stub lacks.
 */
public class AMapLocation extends Location {
    private int errorCode;
    private String locationDetail = "";
    private String province = "";
    private String city = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
