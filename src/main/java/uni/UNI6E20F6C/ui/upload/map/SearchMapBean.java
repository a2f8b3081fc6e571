/*
 * Holds one place with fixed text fields and coordinates. Only the selection flag can change after
 * construction, through setSelect, so a list can mark which row is chosen. Province and district
 * are stored but have no getter and are left out of toString.
 */
package uni.UNI6E20F6C.ui.upload.map;

/**
 * One row of the place lists: a place's name and address, its city and point, and whether it is the
 * chosen one.
 */
public class SearchMapBean {
    private final String name;
    private final String address;
    private final String province;
    private final String city;
    private final String district;
    private final double longitude;
    private final double latitude;
    /**
     * The only mutable field; every other field is final and set once in the constructor.
     */
    private boolean isSelect;

    /**
     * Longitude comes before latitude in these parameters, the reverse of LatLngBean's
     * constructor.
     */
    public SearchMapBean(String name, String address, String province, String city, String district,
                         double longitude, double latitude, boolean isSelect) {
        this.name = name;
        this.address = address;
        this.province = province;
        this.city = city;
        this.district = district;
        this.longitude = longitude;
        this.latitude = latitude;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        // Prints name, address, city, both coordinates and the selection flag, for logging.
        return "SearchMapBean{name='" + name + "', address='" + address + "', city='" + city
                + "', longitude=" + longitude + ", latitude=" + latitude + ", isSelect=" + isSelect + '}';
    }
}
