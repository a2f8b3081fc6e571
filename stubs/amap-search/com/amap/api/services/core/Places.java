package com.amap.api.services.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the AMap search service (the served com.amap.api:search asks AMap's servers): the
 * places it answers from, read from a small tab-separated file (name, address, province, city,
 * district, latitude, longitude): the system property {@code amap.places}, else
 * stubs/amap-search/places.tsv under the working directory.
 */
public final class Places {
    public static final class Place {
        public final String name, address, province, city, district;
        public final LatLonPoint point;

        Place(String[] f) {
            name = f[0];
            address = f[1];
            province = f[2];
            city = f[3];
            district = f[4];
            point = new LatLonPoint(Double.parseDouble(f[5]), Double.parseDouble(f[6]));
        }
    }

    private static List<Place> all;

    private Places() {}

    static synchronized List<Place> all() {
        if (all == null) {
            all = new ArrayList<>();
            try {
                for (String line : Files.readAllLines(Paths.get(System.getProperty("amap.places",
                        "stubs/amap-search/places.tsv")), StandardCharsets.UTF_8)) {
                    if (!line.isEmpty() && !line.startsWith("#")) all.add(new Place(line.split("\t")));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return all;
    }

    /** Metres between two points (haversine). */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double r = 6371000, p1 = Math.toRadians(a.getLatitude()), p2 = Math.toRadians(b.getLatitude());
        double dp = p2 - p1, dl = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    /**
     * The places whose name or address holds the keyword (an empty keyword takes all), in the city
     * (when one is given) and within radius metres of center (when given), nearest first.
     */
    public static List<Place> search(String keyword, String city, LatLonPoint center, int radius) {
        List<Place> out = new ArrayList<>();
        String kw = keyword == null ? "" : keyword.trim();
        for (Place p : all()) {
            if (!kw.isEmpty() && !p.name.contains(kw) && !p.address.contains(kw)) continue;
            if (city != null && !city.isEmpty() && !p.city.startsWith(city) && !city.startsWith(p.city)) continue;
            if (center != null && radius > 0 && distance(center, p.point) > radius) continue;
            out.add(p);
        }
        if (center != null) out.sort(Comparator.comparingDouble(p -> distance(center, p.point)));
        return out;
    }
}
