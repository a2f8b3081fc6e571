package uni.UNI6E20F6C.ui.upload.map;

/**
 * A point of the search results drawn on the map: its position, address and name.
 */
public class LatLngBean {
    final double latitude;
    final double longitude;
    final String address;
    final String name;

    public LatLngBean(double latitude, double longitude, String address, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.name = name;
    }
}
