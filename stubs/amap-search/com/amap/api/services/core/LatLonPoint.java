/*
 * Holds a fixed point; unlike AMap's LatLonPoint, it has no setters.
 */
package com.amap.api.services.core;

/** Stand-in for AMap search's LatLonPoint: a latitude and a longitude. */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
