// Stand-in for AMap's Marker (com.amap.api.maps.model): a marker on the map; it is not drawn, but its info window is
// (the map's InfoWindowAdapter builds it), and a tap on that window counts as a tap on the marker.
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final Host host;
    private boolean infoWindowShown;

    /** What the map does for its markers. */
    public interface Host {
        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);

        void remove(Marker marker);
    }

    public Marker(MarkerOptions options, Host host) {
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.host = host;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
        infoWindowShown = false;
    }

    public void remove() {
        if (infoWindowShown) {
            hideInfoWindow();
        }
        host.remove(this);
    }
}
