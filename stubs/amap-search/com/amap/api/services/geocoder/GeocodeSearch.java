package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Places;

import java.util.List;

/**
 * Stand-in for AMap's GeocodeSearch, reverse geocoding only: the address of the nearest place of
 * {@link Places} within the query's radius (no place: code 1000 with no address).
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        List<Places.Place> near = Places.search("", null, query.point, Math.round(query.radius));
        if (near.isEmpty()) return null;
        Places.Place p = near.get(0);
        return new RegeocodeAddress(p.province + p.city + p.district + p.address, p.province, p.city, p.district);
    }

    /**
     * Searches on the calling thread, then posts code 1000 even when getFromLocation threw; AMap
     * searches in the background and reports failures with other codes.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeAddress address;
        try {
            address = getFromLocation(query);
        } catch (AMapException e) {
            address = null;
        }
        RegeocodeResult result = new RegeocodeResult(address);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, 1000);
        });
    }
}
