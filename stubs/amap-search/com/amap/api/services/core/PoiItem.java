package com.amap.api.services.core;

/** Stand-in for AMap search's PoiItem: a place's title (name), snippet (address), city and point. */
public class PoiItem {
    private final Places.Place place;

    PoiItem(Places.Place place) {
        this.place = place;
    }

    public static PoiItem of(Places.Place place) {
        return new PoiItem(place);
    }

    public String getTitle() {
        return place.name;
    }

    public String getSnippet() {
        return place.address;
    }

    public String getCityName() {
        return place.city;
    }

    public LatLonPoint getLatLonPoint() {
        return place.point;
    }

    @Override
    public String toString() {
        return place.name;
    }
}
