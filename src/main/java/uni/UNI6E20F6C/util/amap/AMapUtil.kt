/*
 * Wraps one shared AMap location client to run one-shot location requests, show
 * location-permission tip banners and a location-settings prompt, and open the Baidu, AMap or
 * Tencent map apps for driving directions. A request starts in getLocation with an Activity or
 * Fragment. That call remembers the host, resets the retry counter, checks permissions and starts
 * the client while the host shows its loading view. The listener set in init retries empty-city
 * and code 6 results up to ten times, then posts an AMapLocation on the LOCATION_EVENT bus channel
 * and hides the loading view; initAMapListener delivers that post to a screen. Failure paths post
 * an AMapLocation built from an empty string, so observers get a reply instead of waiting.
 */
package uni.UNI6E20F6C.util.amap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.pellefen.core.BaseApp
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.WordUtil
import com.pellefen.core.utils.dp2px
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.util.PermissionUtil
import uni.UNI6E20F6C.widget.pop.BottomItemPopup
import uni.UNI6E20F6C.widget.pop.BottomItemPopupCallback
import uni.UNI6E20F6C.widget.xpop.XPopupUtil
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object AMapUtil {
    const val LOCATION_EVENT = "LOCATION_EVENT"
    const val GPS_CLOSED_EVENT = "gpsClosedEvent"
    /**
     * Request code passed to startActivityForResult when the location settings screen is opened,
     * so a host's result handler can recognise that return.
     */
    const val LOCATION_SERVER_CODE = 100100
    private const val BAIDU_MAP_PACKAGE_NAME = "com.baidu.BaiduMap"
    private const val AMAP_PACKAGE_NAME = "com.autonavi.minimap"
    private const val TENCENT_MAP_PACKAGE_NAME = "com.tencent.map"
    /**
     * These labels are also matched literally in showMapSelectPopup's when block, so renaming one
     * here needs the same change there or that choice does nothing.
     */
    private val MAP_LIST = arrayListOf("百度地图", "高德地图", "腾讯地图")
    /**
     * The application context is used so the long-lived client and geocoder held by this object
     * keep no reference to an Activity.
     */
    private val context = BaseApp.CONTEXT.applicationContext
    internal val locationClient = AMapLocationClient(context)
    private val locationClientOption = AMapLocationClientOption()
    private val geocodeSearch = GeocodeSearch(context)
    /**
     * Cap on delayed restarts per request, shared by the empty-city and code 6 paths because both
     * use locationCount.
     */
    private const val LOCATION_COUNT_MAX = 10
    @Volatile
    private var locationCount = 0

    /**
     * Only one of activity and fragment is non-null after a getLocation call, because each
     * overload clears the other; the listener uses them to hide loading and to pick the popup
     * host.
     */
    private var activity: Activity? = null
    private var fragment: Fragment? = null

    /**
     * Matches broadcasts sent when location providers or the location mode change, for a receiver
     * that needs to notice the user switching location on or off.
     */
    val GPS_FILTER = IntentFilter().apply {
        addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        addAction(LocationManager.MODE_CHANGED_ACTION)
    }

    init {
        // Runs once per result from the client. Because the option is one-shot, every retry must
        // call startLocation again instead of waiting for further updates.
        locationClient.setLocationListener { location ->
            logE(
                "\n LocationData = $location \n errorDetail = ${location.locationDetail}",
                "HJR-Local $locationCount"
            )
            location?.let { location ->
                val isSuccess = location.errorCode == 0
                val isError = location.errorCode == 12
                // A success with an empty city is retried. With locationCount reset to 0 by
                // getLocation, results 1 to 10 each raise the count and restart after 500 ms. The
                // 11th empty-city result finds the count at 10, resets it and posts that location
                // as it is.
                if (isSuccess) {
                    if (location.city == "") {
                        if (locationCount < LOCATION_COUNT_MAX) {
                            locationCount++
                            Handler(Looper.getMainLooper()).postDelayed({
                                locationClient.startLocation()
                            }, 500L)
                        } else {
                            locationCount = 0
                            LiveEventBus.get(LOCATION_EVENT, AMapLocation::class.java)
                                .post(location)
                            locationClient.stopLocation()
                            logE("loading dismiss", "HJR-LOCATION")
                            dismissAllLoading()
                        }
                    } else {
                        // A success with a city ends the request: post the result, stop the client
                        // and hide the host's loading view.
                        LiveEventBus.get(LOCATION_EVENT, AMapLocation::class.java).post(location)
                        locationClient.stopLocation()
                        logE("loading dismiss", "HJR-LOCATION")
                        dismissAllLoading()
                    }
                } else if (isError) {
                    dismissAllLoading()
                    logE("loading dismiss", "HJR-LOCATION")
                    // showCenterPopup returns Unit, so the fragment branch runs only when no
                    // activity is remembered. Each request clears the host of the other kind, so
                    // only the latest host is remembered.
                    activity?.let {
                        showCenterPopup(it)
                    }?:fragment?.let {
                        showCenterPopup(it)
                    }
                }else if (location.errorCode ==  6) {    // 错误码6时延迟后重新定位
                    if (locationCount < LOCATION_COUNT_MAX) {
                        locationCount++
                        Handler(Looper.getMainLooper()).postDelayed({
                            locationClient.startLocation()
                        }, 500L)
                    } else {
                        locationCount = 0
                        dismissAllLoading()
                        logE("loading dismiss", "HJR-LOCATION")
                        LiveEventBus.get(LOCATION_EVENT, AMapLocation::class.java)
                            .post(AMapLocation(""))
                    }
                }else {
                    dismissAllLoading()
                    logE("loading dismiss", "HJR-LOCATION")
                    LiveEventBus.get(LOCATION_EVENT, AMapLocation::class.java)
                        .post(AMapLocation(""))
                }
            }
        }
        // High accuracy, no cache, a single fix and waiting for the latest fix make each
        // startLocation return one fresh result to the listener above.
        locationClientOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        locationClientOption.isLocationCacheEnable = false
        locationClientOption.isOnceLocation = true
        locationClientOption.isOnceLocationLatest = true
        locationClient.setLocationOption(locationClientOption)
    }

    /**
     * Observes LOCATION_EVENT for the owner's lifecycle. Every post in this object sends an
     * AMapLocation, so the cast holds for those; an empty-string AMapLocation marks a failed or
     * cancelled request.
     */
    fun initAMapListener(
        lifecycleOwner: LifecycleOwner,
        action: (AMapLocation) -> Unit
    ) {
        LiveEventBus.get<Any>(LOCATION_EVENT)
            .observe(lifecycleOwner) {
                val aMapLocation = it as AMapLocation
                action(aMapLocation)
            }
    }

    /**
     * Starts a request from an Activity. If every permission in LOCATION_PERMISSION is already
     * granted, the client starts at once. Otherwise PermissionUtil runs the two callbacks: the
     * first ends the request with an empty result and hides loading, and the second clears any tip
     * banner and starts locating with loading shown.
     */
    fun getLocation(context: Activity) {
        this.activity = context
        this.fragment = null
        locationCount = 0
        val isGrantedLocation = LOCATION_PERMISSION.filter {
            PermissionX.isGranted(context, it).not()
        }.isEmpty()
        if (isGrantedLocation) {
            locationClient.startLocation()
            logE("loading show", "HJR-LOCATION")
            activityIsShowLoading(context, true)
        } else {
            PermissionUtil.requestLocationPermission(context, {
                LiveEventBus.get(LOCATION_EVENT, AMapLocation::class.java)
                    .post(AMapLocation(""))
                activityIsShowLoading(context, false)
            }, {
                removeTipView(context)
                locationClient.startLocation()
                activityIsShowLoading(context, true)
                logE("loading show", "HJR-LOCATION")
            })
        }
    }

    /**
     * Only BaseActivity and BaseLoadRefreshActivity hosts show or hide a loading view; for any
     * other Activity this does nothing and the request runs without an indicator.
     */
    private fun activityIsShowLoading(context: Activity, isShow: Boolean) {
        if (context is BaseActivity<*, *>) {
            if (isShow) {
                context.showLoadingView()
            } else {
                context.dismissLoadingView()
            }
        } else if (context is BaseLoadRefreshActivity<*, *>) {
            if (isShow) {
                context.showLoadingView()
            } else {
                context.dismissLoadingView()
            }
        }
    }


    /**
     * Fragment version of getLocation with the same flow. It checks permissions against
     * requireContext and asks for them through requireActivity, so the fragment must be attached
     * when it is called.
     */
    fun getLocation(context: Fragment) {
        this.fragment = context
        this.activity = null
        locationCount = 0
        val isGrantedLocation = LOCATION_PERMISSION.filter {
            PermissionX.isGranted(context.requireContext(), it).not()
        }.isEmpty()
        if (isGrantedLocation) {
            locationClient.startLocation()
            fragmentIsShowLoading(context, true)
            logE("loading show", "HJR-LOCATION")
        } else {
            PermissionUtil.requestLocationPermission(context.requireActivity(), {
                LiveEventBus.get(LOCATION_EVENT, AMapLocation::class.java)
                    .post(AMapLocation(""))
                fragmentIsShowLoading(context, false)
            }, {
                removeTipView(context.requireContext())
                locationClient.startLocation()
                logE("loading show", "HJR-LOCATION")
                fragmentIsShowLoading(context, true)
            })
        }
    }

    /**
     * Same filtering as activityIsShowLoading, for BaseFragment and BaseLoadRefreshFragment hosts.
     */
    private fun fragmentIsShowLoading(context: Fragment, isShow: Boolean) {
        if (context is BaseFragment<*, *>) {
            if (isShow) {
                context.showLoadingView()
            } else {
                context.dismissLoadingView()
            }
        } else if (context is BaseLoadRefreshFragment<*,*>) {
            if (isShow) {
                context.showLoadingView()
            } else {
                context.dismissLoadingView()
            }
        }
    }

    /**
     * Hides loading on whichever host the last getLocation call remembered; the other reference is
     * null, so at most one branch runs.
     */
    private fun dismissAllLoading() {
        activity?.let {
            activityIsShowLoading(it,false)
        }
        fragment?.let {
            fragmentIsShowLoading(it,false)
        }
    }


    data class LatLng(val latitude: Double, val longitude: Double)


    /**
     * 逆地理编码
     */
    @Throws(AMapException::class)
    private fun searchLocation(latLonPoint: LatLonPoint) {
        /**
         * Each call replaces the geocoder's listener, and the result arrives asynchronously in
         * onRegeocodeSearched, where it is only logged.
         */
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                logE("result = ${result?.regeocodeAddress} , code = $rCode", "HJR-SearchLocation")
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, code: Int) {}
        })
        /**
         * Reverse-geocodes within a radius of 100 around the point, with the point given in AMap
         * coordinates.
         */
        val rQuery = RegeocodeQuery(latLonPoint, 100f, GeocodeSearch.AMAP)
        geocodeSearch.getFromLocation(rQuery)
    }


    /**
     * Shown for error code 12. Both buttons post an empty AMapLocation so the waiting observer
     * finishes; the confirm button also opens the system location settings first.
     */
    private fun showCenterPopup(activity: Activity) {
        XPopupUtil.showCenterPopup(
            activity,
            "打开定位服务以获取附近地址",
            "去开启",
            "取消",
            true,
            {
                openGPS(activity)
                LiveEventBus.get(LOCATION_EVENT, AMapLocation::class.java)
                    .post(AMapLocation(""))
                it.dismiss()
            },
            {
                LiveEventBus.get(LOCATION_EVENT, AMapLocation::class.java)
                    .post(AMapLocation(""))
                it.dismiss()
            }
        )
    }

    /**
     * Fragment version of the popup. It shows on the fragment's activity but opens settings
     * through the fragment, so the settings result comes back to the fragment.
     */
    private fun showCenterPopup(fragment: Fragment) {
        XPopupUtil.showCenterPopup(
            fragment.requireActivity(),
            "打开定位服务以获取附近地址",
            "去开启",
            "取消",
            true,
            {
                openGPS(fragment)
                LiveEventBus.get(LOCATION_EVENT, AMapLocation::class.java)
                    .post(AMapLocation(""))
                it.dismiss()
            },
            {
                LiveEventBus.get(LOCATION_EVENT, AMapLocation::class.java)
                    .post(AMapLocation(""))
                it.dismiss()
            }
        )
    }

    /**
     * Holds at most one tip banner per Activity. A null value means that activity's banner was
     * removed by removeTipView.
     */
    private val tipViewMap = HashMap<Activity,View?>()


    private val LOCATION_PERMISSION = PermissionUtil.LOCATION_PERMISSION

    /**
     * Does nothing unless permissions are granted and a location provider is on. Then it removes
     * every stored banner from its activity's content view and nulls the entry, keeping the keys.
     */
    fun removeTipView(context: Context) {
        if (checkLocationPermission(context).not()) return
        val activityList = tipViewMap.keys
        for (mActivity in activityList) {
            val view = tipViewMap[mActivity]
            if (view != null) {
                mActivity.findViewById<ViewGroup>(android.R.id.content)
                    .removeView(view)
                tipViewMap[mActivity] = null
            }
        }
    }

    /**
     * If location is already usable, this starts a request directly. Otherwise it adds a banner at
     * the bottom of the activity's content whose button calls getLocation.
     */
    fun checkLocationTipView(
        activity: Activity,
        popupMessage: String
    ) {
        if (activity.isFinishing || activity.isDestroyed) return
        val isGrantedLocation = checkLocationPermission(activity)
        if (isGrantedLocation) {
            getLocation(activity)
            return
        }
        val view =
            LayoutInflater.from(activity)
                .inflate(R.layout.location_tip_popup_layout, null)
        val contentMessageTv = view.findViewById<TextView>(R.id.contentMessageTv)
        val closeIcon = view.findViewById<ImageView>(R.id.closeIcon)
        val controlsBtn = view.findViewById<TextView>(R.id.controlsBtn)
        contentMessageTv.text = popupMessage
        controlsBtn.clickWithTrigger {
            getLocation(activity)
        }
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        ).apply {
            // Insets the banner 14 dp on each side and 30 dp from the bottom.
            marginEnd = 14.dp2px()
            marginStart = 14.dp2px()
            bottomMargin = 30.dp2px()
        }
        // Removes an earlier banner for the same activity first, so repeated calls leave just one
        // on screen.
        tipViewMap[activity]?.let { content.removeView(it) }
        content.addView(view, layoutParams)
        tipViewMap[activity] = view
        view.alpha = 0f
        view.animate()
            .alpha(1f)
            .setDuration(500L)
            .start()
        // Closing fades the banner out over 500 ms and detaches it only when the animation ends.
        // The map entry still points at the view.
        closeIcon.clickWithTrigger {
            view.animate()
                .alpha(0f)
                .setDuration(500L)
                .withEndAction { content.removeView(view) }
                .start()
        }
    }

    /**
     * Returns true only when every permission in LOCATION_PERMISSION is granted and gpsIsOpen
     * reports a provider on. A missing permission returns false before the provider check.
     */
    fun checkLocationPermission(context: Context): Boolean {
            val isGrantedLocation = LOCATION_PERMISSION.filter {
                if (PermissionX.isGranted(context, it)) {
                    return@filter false
                }
                return@filter true
            }.isEmpty()
            if (isGrantedLocation.not()) return false
            if (gpsIsOpen(context).not()) return false
            return true
    }

    /**
     * Counts location as on when either the GPS or the network provider is enabled. With both
     * disabled it returns false.
     */
    fun gpsIsOpen(context: Context): Boolean {
        val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 通过GPS卫星定位
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // 通过WLAN或移动网络确定的位置
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (gps || network) {
            return true
        }
        return false
    }


    /**
     * Opens the system location settings for a result tagged LOCATION_SERVER_CODE.
     */
    private fun openGPS(context: Activity) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        context.startActivityForResult(intent, LOCATION_SERVER_CODE)
    }

    private fun openGPS(context: Fragment) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        context.startActivityForResult(intent, LOCATION_SERVER_CODE)
    }


    /**
     * Expects lon and lat in BD-09. Baidu gets them unchanged with coord_type bd09ll, while AMap
     * and Tencent get them through BD2GCJ.
     */
    fun showMapSelectPopup(context: Context, lon: Double, lat: Double, destination: String = "终点") {
        val popupCallback = object : BottomItemPopupCallback {
            override fun onClick(position: Int, item: String) {
                when (item) {
                    "百度地图" -> goBaiduNavigation(context, lon, lat, destination)
                    "高德地图" -> goNavigation(context, lon, lat, destination)
                    "腾讯地图" -> goTencentNavigation(context, lon, lat, destination)
                }
            }
        }
        XPopup.Builder(context)
            .asCustom(BottomItemPopup(context, "选择地图", MAP_LIST, popupCallback))
            .show()
    }

    /**
     * Setting the AMap package makes startActivity throw when that app is missing. The catch turns
     * that into a toast instead of a crash.
     */
    private fun goNavigation(context: Context, lon: Double, lat: Double, destination: String) {
        try {
            val bdLatLng = BD2GCJ(LatLng(lat, lon))
            val appName = WordUtil.getString(R.string.app_name)
            val builder = Intent()
            // Builds an AMap route-plan URI to the converted point. The destination name is
            // URI-encoded so spaces or symbols don't break the query.
            val overlay = "amapuri://route/plan/?sourceApplication=$appName&dlat=${bdLatLng.latitude}&dlon=${bdLatLng.longitude}&dname=${Uri.encode(destination)}&dev=0&m=0&t=0"
            builder.addCategory(Intent.CATEGORY_DEFAULT)
            builder.setPackage(AMAP_PACKAGE_NAME)
            builder.action = Intent.ACTION_VIEW
            builder.data = Uri.parse(overlay)
            context.startActivity(builder)
        } catch (e: Exception) {
            e.printStackTrace()
            "未安装高德地图".toast()
        }
    }

    private fun goBaiduNavigation(context: Context, lon: Double, lat: Double, destination: String, cordType: String = "bd09ll") {
        try {
            val packageName = context.packageName
            val builder = Intent()
            // The Baidu direction URI has destination as latitude then longitude, with the name
            // after a pipe. The coordinate type defaults to bd09ll, so the raw input is passed.
            val overlay = "baidumap://map/direction?destination=${lat},${lon}|name:${Uri.encode(destination)}&coord_type=${cordType}&mode=driving&src=${packageName}"
            builder.data = Uri.parse(overlay)
            context.startActivity(builder)
        } catch (e: Exception) {
            e.printStackTrace()
            "未安装百度地图".toast()
        }
    }
    private fun goTencentNavigation(context: Context, longitude:Double, latitude:Double, name:String) {
        try {
            // Converts with BD2GCJ before building the Tencent route URI, which starts from the
            // current location.
            val wgs84LatLng = AMapUtil.BD2GCJ(AMapUtil.LatLng(latitude, longitude))
            val intent = Intent()
            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation"
                    + "&to=" +Uri.encode(name) +"&tocoord=" + wgs84LatLng.latitude + "," + wgs84LatLng.longitude))

            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            "未安装腾讯地图".toast()
        }
    }

    private fun isInstallApk(context: Context, packageName: String): Boolean {
        val pm = context.packageManager.getInstalledPackages(0)
        for (info in pm) {
            if (info.packageName == packageName) return true
        }
        return false
    }

    fun sendGpsCloseEvent() {
        // The -1 payload is ignored by listenerGpsCloseEvent, which only reacts to the post
        // itself.
        LiveEventBus.get<Any>(GPS_CLOSED_EVENT).post(-1)
    }

    fun listenerGpsCloseEvent(lifecycleOwner: LifecycleOwner, action: () -> Unit) {
        LiveEventBus.get<Any>(GPS_CLOSED_EVENT)
            .observe(lifecycleOwner) {
                action()
            }
    }


    // 坐标系转换(GCJ-02 -> BD-09)
    private fun GCJ2BD(latLng: LatLng): LatLng {
        val x = latLng.longitude
        val y = latLng.latitude
        val z = sqrt(x * x + y * y) + 0.00002 * sin(y* PI)
        val theta = atan2(y, x) + 0.000003 * cos(x* PI)
        val bdLon = z * cos(theta) + 0.0065
        val bdLat = z * sin(theta) + 0.006
        return LatLng(bdLat,bdLon)
    }

    // 坐标系转换(BD-09 -> GCJ-02)
    private fun BD2GCJ(latLng: LatLng): LatLng {
        val x = latLng.longitude - 0.0065
        val y = latLng.latitude - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y* PI)
        val theta = atan2(y, x) - 0.000003 * cos(x* PI)
        val gLon = z * cos(theta)
        val gLat = z * sin(theta)
        return LatLng(gLat,gLon)
    }
}
