/*
 * Handles broadcasts about location provider or mode changes. When both the GPS and network
 * providers are off, it raises a GPS-closed event through AMapUtil; otherwise it removes the tip
 * view. Broadcasts arriving within MIN_UPDATE_INTERVAL of the last accepted one are ignored.
 */
package uni.UNI6E20F6C.util.amap

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.util.Log

class LocationProviderChangedReceiver : BroadcastReceiver() {

    /**
     * This is kept per instance and starts at 0, so the first broadcast always gets through.
     */
    private var lastUpdateTime: Long = 0
    private val MIN_UPDATE_INTERVAL = 200 // 设置最小更新间隔（毫秒）

    override fun onReceive(context: Context?, intent: Intent?) {
        val currentTime = System.currentTimeMillis()

        // 检查当前时间与上次更新的时间差
        if (currentTime - lastUpdateTime < MIN_UPDATE_INTERVAL) {
            return // 如果时间差小于最小更新间隔，则不进行更新
        }

        // This is set before the action is checked, so even an unmatched action starts a new 200
        // ms window.
        lastUpdateTime = currentTime // 更新上次更新的时间

        when (intent?.action) {
            LocationManager.PROVIDERS_CHANGED_ACTION -> {
                Log.d("LocationProvider", "Received PROVIDERS_CHANGED_ACTION")
                handleLocationProviderChange(context)
            }
            LocationManager.MODE_CHANGED_ACTION -> {
                Log.d("LocationProvider", "Received MODE_CHANGED_ACTION")
                handleLocationProviderChange(context)
            }
        }
    }

    private fun handleLocationProviderChange(context: Context?) {
        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Location counts as closed only when both providers are off; GPS off with network on
        // still removes the tip.
        if (!isGpsEnabled && !isNetworkEnabled) {
            AMapUtil.sendGpsCloseEvent()
        } else {
            AMapUtil.removeTipView(context)
        }
    }

}
