// Stand-in for AMap's AMapLocationClient (com.amap.api.location): the device's position is a host
// matter, so each startLocation() reports Android's own last known location (the newest of the
// enabled providers of LocationManager), with the province and city of the nearest place that the
// AMap search stand-in knows; without location permission it reports the SDK's error code 12, and
// with no last known location its error code 13. The result reaches the listener on the main
// thread, once per start.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    private void locate() {
        if (listener != null) listener.onLocationChanged(lastKnown());
    }

    private AMapLocation lastKnown() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return failure(12, "缺少定位权限");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) newest = last;
        }
        if (newest == null) return failure(13, "定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用");
        AMapLocation location = new AMapLocation(newest);
        try {
            RegeocodeAddress address = new GeocodeSearch(context).getFromLocation(
                    new RegeocodeQuery(new LatLonPoint(newest.getLatitude(), newest.getLongitude()), 0, GeocodeSearch.AMAP));
            if (address != null) {
                location.setProvince(address.getProvince());
                location.setCity(address.getCity());
            }
        } catch (AMapException e) {
            location.setLocationDetail(e.toString());
        }
        return location;
    }

    private static AMapLocation failure(int code, String detail) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(code);
        location.setLocationDetail(detail);
        return location;
    }
}
