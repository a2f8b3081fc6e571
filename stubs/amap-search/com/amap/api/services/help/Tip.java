package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/** Stand-in for AMap's Tip: a suggested place's name, address and point. */
public class Tip {
    private final String name;
    private final String address;
    private final LatLonPoint point;

    Tip(String name, String address, LatLonPoint point) {
        this.name = name;
        this.address = address;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    @Override
    public String toString() {
        return name + " " + address;
    }
}
