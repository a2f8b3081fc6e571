/*
 * Keeps the points given at construction and the markers it adds for them. removeFromMap takes off
 * exactly the markers that addToMap put on the map. zoomToSpan reads only the points, so it works
 * whether or not the markers are on the map.
 */
package uni.UNI6E20F6C.ui.upload.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the search results on the map as markers (title = name, snippet = address) and fits the
 * camera to them.
 */
public class PoiOverlay {
    private final AMap aMap;
    private final List<LatLngBean> points;
    /**
     * Holds each marker that addToMap created. Calling addToMap twice puts a second set on the
     * map, and both sets are tracked here.
     */
    private final List<Marker> markers = new ArrayList<>();

    public PoiOverlay(AMap aMap, List<LatLngBean> points) {
        this.aMap = aMap;
        // A null list becomes empty, so every method then does nothing instead of throwing.
        this.points = points == null ? new ArrayList<>() : points;
    }

    public void addToMap() {
        for (LatLngBean point : points) {
            markers.add(aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(point.latitude, point.longitude))
                    .title(point.name)
                    .snippet(point.address)));
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        // Clearing the list lets the overlay be added again without removing the old markers a
        // second time.
        markers.clear();
    }

    /** Fits the camera to the points' span. */
    public void zoomToSpan() {
        // With no points there is no box to fit, and the start values below would stay inverted.
        if (points.isEmpty()) return;
        // The start values sit at the opposite extremes, so the first point replaces all four. For
        // example, points (30,120) and (31,121) give the box from (30,120) to (31,121).
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (LatLngBean point : points) {
            minLat = Math.min(minLat, point.latitude);
            maxLat = Math.max(maxLat, point.latitude);
            minLng = Math.min(minLng, point.longitude);
            maxLng = Math.max(maxLng, point.longitude);
        }
        LatLngBounds bounds = new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));
        // Padding 0 lets the box touch the view's edges. A single point gives a zero-size box.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
    }
}
