/*
 * Central helper for Android runtime permissions: it holds the permission lists the app asks for,
 * with storage entries picked by SDK level, and a set of request functions that all follow one
 * flow. Each request function first gets a top tip popup with an explanation text, then builds a
 * PermissionX request for one permission list on the given activity. While the request is pending,
 * the rationale and go-to-settings callbacks show the tip again if it is not showing, then open a
 * CustomPermissionPopup dialog. The final result callback dismisses the tip and calls exactly one
 * of the caller's success or failure lambdas.
 */
package uni.UNI6E20F6C.util

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.permissionx.guolindev.PermissionX
import uni.UNI6E20F6C.widget.xpop.CustomPermissionPopup
import uni.UNI6E20F6C.widget.xpop.XPopupUtil

/**
 * Kotlin singleton, so each lazy list below is built once per process, on first access, and is
 * then shared by every caller.
 */
object PermissionUtil {
    /**
     * 应用开启：读写权限
     */
    val READ_WRITE_ACCESS_PERMISSION by lazy {
        // API 33 is Android 13, where media reading is split into READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO, so READ_EXTERNAL_STORAGE is requested only on older releases. For
        // example, a device on API 34 gets the two media permissions, while a device on API 30
        // gets the single storage permission.
        if (Build.VERSION.SDK_INT >= 33) {
            listOf(
                //android 13
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
            )
        } else listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * 应用开启：写权限
     */
    val WRITE_ACCESS_PERMISSION by lazy {
        // Holds only WRITE_EXTERNAL_STORAGE, with no SDK branch, and is used only by the
        // deprecated requestWritePermission.
        listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    val READ_ACCESS_PERMISSION by lazy {
        // Uses the same SDK split as READ_WRITE_ACCESS_PERMISSION, so on any given device both
        // lists hold the same entries.
        if (Build.VERSION.SDK_INT >= 33) {
            listOf(
                //android 13
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
            )
        } else listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * 应用开启：摄像头权限
     */
    val CAMERA_PERMISSION = listOf(Manifest.permission.CAMERA)

    val CAMERA_READ_WRITE_PERMISSION by lazy {
        // Camera plus the storage entries of the same API 33 split, so this list has three entries
        // on API 33 and up and two below it. Every entry must be granted before the success
        // callback runs.
        if (Build.VERSION.SDK_INT >= 33) {
            listOf(
                //android 13
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    }

    /**
     * 应用开启：拨打电话
     */
    val CALL_PERMISSION = listOf(Manifest.permission.CALL_PHONE)

    /**
     * 应用开启：定位权限
     */
    val LOCATION_PERMISSION = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
    )


    /**
     * 请求：定位权限提示
     */
    private const val LOCATION_PERMISSION_TIP =
        "当您使用APP时，会在内容推荐、发布、资料编辑时访问地理位置权限。不授权上述权限，不影响APP其他功能使用。"

    /**
     * 请求：相机和读写存储权限提示
     */
    private const val CAMERA_READ_WRITE_PERMISSION_TIP =
        "当您使用APP时，会在发布、内容保存、分享、个人资料编辑时访问存储权限和相机权限。不授权上述权限，不影响APP其他功能使用。"

    /**
     * 请求：读写存储权限提示
     */
    private const val READ_WRITE_ACCESS_PERMISSION_TIP =
        "当您使用APP时，会在发布、内容保存、资料编辑时访问存储权限。不授权上述权限，不影响APP其他功能使用。"

    /**
     * 请求写权限
     * @param failure 回调
     * @param success 回调
     */
    @Deprecated("android 10 以上无效了,有些机器直接返回拒绝")
    fun requestWritePermission(
        activity: Context,
        failure: () -> Unit = {}, success: () -> Unit
    ) {
        // The tip popup is kept in a local so that each PermissionX callback below can show it
        // again and the result callback can dismiss it.
        val popup = XPopupUtil.showTopTipPopup(activity, READ_WRITE_ACCESS_PERMISSION_TIP)
        // The cast needs an AppCompatActivity. Any other Context, such as the application context,
        // throws ClassCastException before any permission is asked.
        PermissionX.init(activity as AppCompatActivity)
            .permissions(WRITE_ACCESS_PERMISSION)
            .onExplainRequestReason { scope, deniedList ->
                if (!popup.isShow) {
                    // Shows the tip only if it is not already showing, so it is visible again next
                    // to the rationale dialog.
                    popup.show()
                }
                // PermissionX calls this for permissions the user denied but can still be asked
                // for. The custom dialog gets those denied permissions plus a confirm and a cancel
                // label, and confirming lets PermissionX request them again.
                scope.showRequestReasonDialog(
                    CustomPermissionPopup(
                        activity,
                        deniedList,
                        "保存图片基于存储权限。",
                        "好的", "取消"
                    )
                )
            }
            .onForwardToSettings { scope, deniedList ->
                if (!popup.isShow) {
                    popup.show()
                }
                // PermissionX calls this for permissions denied for good, where the system prompt
                // no longer appears. Confirming this dialog lets PermissionX send the user to the
                // app's settings page.
                scope.showForwardToSettingsDialog(
                    CustomPermissionPopup(
                        activity,
                        deniedList,
                        "无存储权限是否手动去开启。",
                        "好的", "取消"
                    )
                )
            }
            .request { allGranted, grantedList, deniedList ->
                popup.dismiss()
                // Success needs every permission in the list granted. A partial grant, such as
                // CAMERA granted but READ_MEDIA_VIDEO denied, still goes to failure. The tip has
                // already been dismissed above, before either callback runs.
                if (allGranted) {
                    success()
                } else {
                    failure()
                }
            }
    }

    /**
     * Same flow as requestReadWritePermission but with READ_ACCESS_PERMISSION. It reuses the
     * storage tip text and the same rationale and settings messages.
     */
    fun requestReadPermission(
        activity: Context,
        failure: () -> Unit = {}, success: () -> Unit
    ) {
        val popup = XPopupUtil.showTopTipPopup(activity, READ_WRITE_ACCESS_PERMISSION_TIP)
        // The same AppCompatActivity precondition applies here, and in each request function
        // below.
        PermissionX.init(activity as AppCompatActivity)
            .permissions(READ_ACCESS_PERMISSION)
            .onExplainRequestReason { scope, deniedList ->
                if (!popup.isShow) {
                    popup.show()
                }
                scope.showRequestReasonDialog(
                    CustomPermissionPopup(
                        activity,
                        deniedList,
                        "保存图片基于存储权限。",
                        "好的", "取消"
                    )
                )
            }
            .onForwardToSettings { scope, deniedList ->
                if (!popup.isShow) {
                    popup.show()
                }
                scope.showForwardToSettingsDialog(
                    CustomPermissionPopup(
                        activity,
                        deniedList,
                        "无存储权限是否手动去开启。",
                        "好的", "取消"
                    )
                )
            }
            .request { allGranted, grantedList, deniedList ->
                popup.dismiss()
                if (allGranted) {
                    success()
                } else {
                    failure()
                }
            }
    }


    /**
     * 请求读写存储权限
     * @param failure 回调
     * @param success 回调
     */
    fun requestReadWritePermission(
        activity: Context,
        failure: () -> Unit = {}, success: () -> Unit
    ) {
        // Shares the storage tip with requestReadPermission and requestWritePermission. Because
        // failure defaults to a no-op, callers may pass only success, as a trailing lambda.
        val popup = XPopupUtil.showTopTipPopup(activity, READ_WRITE_ACCESS_PERMISSION_TIP)
        PermissionX.init(activity as AppCompatActivity)
            .permissions(READ_WRITE_ACCESS_PERMISSION)
            .onExplainRequestReason { scope, deniedList ->
                if (!popup.isShow) {
                    popup.show()
                }
                scope.showRequestReasonDialog(
                    CustomPermissionPopup(
                        activity,
                        deniedList,
                        "保存图片基于存储权限。",
                        "好的", "取消"
                    )
                )
            }
            .onForwardToSettings { scope, deniedList ->
                if (!popup.isShow) {
                    popup.show()
                }
                scope.showForwardToSettingsDialog(
                    CustomPermissionPopup(
                        activity,
                        deniedList,
                        "无存储权限是否手动去开启。",
                        "好的", "取消"
                    )
                )
            }
            .request { allGranted, grantedList, deniedList ->
                popup.dismiss()
                if (allGranted) {
                    success()
                } else {
                    failure()
                }
            }
    }

    /**
     * 请求定位权限
     * @param failure 回调
     * @param success 回调
     */
    fun requestLocationPermission(
        activity: Context,
        failure: () -> Unit = {}, success: () -> Unit
    ) {

        // Success here needs all three entries of LOCATION_PERMISSION granted: fine, coarse and
        // extra commands alike.
        val popup = XPopupUtil.showTopTipPopup(activity, LOCATION_PERMISSION_TIP)
        PermissionX.init(activity as AppCompatActivity)
            .permissions(LOCATION_PERMISSION)
            .onExplainRequestReason { scope, deniedList ->
                if (!popup.isShow) {
                    popup.show()
                }
                scope.showRequestReasonDialog(
                    CustomPermissionPopup(
                        activity,
                        deniedList,
                        "获取定位基于定位权限。",
                        "好的", "取消"
                    )
                )
            }
            .onForwardToSettings { scope, deniedList ->
                if (!popup.isShow) {
                    popup.show()
                }
                // The settings dialog for location, like those of the two camera requests below,
                // uses a different confirm label from its rationale dialog, while the storage
                // requests above use the same label in both dialogs.
                scope.showForwardToSettingsDialog(
                    CustomPermissionPopup(
                        activity,
                        deniedList,
                        "无定位权限是否手动去开启。",
                        "去开启", "取消"
                    )
                )
            }
            .request { allGranted, grantedList, deniedList ->
                popup.dismiss()
                if (allGranted) {
                    success()
                } else {
                    failure()
                }
            }
    }

    /**
     * 请求相机权限
     * @param failure 回调
     * @param success 回调
     */
    fun requestCameraPermission(
        activity: Context,
        failure: () -> Unit = {}, success: () -> Unit
    ) {

        // Shows the combined camera and storage tip, even though only CAMERA_PERMISSION is
        // requested below.
        val popup = XPopupUtil.showTopTipPopup(activity, CAMERA_READ_WRITE_PERMISSION_TIP)

        // The list has one entry, CAMERA, so allGranted is true exactly when the camera permission
        // is granted.
        PermissionX.init(activity as AppCompatActivity)
            .permissions(CAMERA_PERMISSION)
            .onExplainRequestReason { scope, deniedList ->
                if (!popup.isShow) {
                    popup.show()
                }
                scope.showRequestReasonDialog(
                    CustomPermissionPopup(
                        activity,
                        deniedList,
                        "拍照基于相机权限。",
                        "好的", "取消"
                    )
                )
            }
            .onForwardToSettings { scope, deniedList ->
                if (!popup.isShow) {
                    popup.show()
                }
                scope.showForwardToSettingsDialog(
                    CustomPermissionPopup(
                        activity,
                        deniedList,
                        "无相机权限是否手动去开启。",
                        "去开启", "取消"
                    )
                )
            }
            .request { allGranted, grantedList, deniedList ->
                popup.dismiss()
                if (allGranted) {
                    success()
                } else {
                    failure()
                }
            }
    }

    /**
     * 请求相机权限、读写权限（用于从相册中选择图片）
     * @param failure 回调
     * @param success 回调
     */
    fun requestCameraAndReadWritePermission(
        activity: Context,
        failure: () -> Unit = {}, success: () -> Unit
    ) {

        val popup = XPopupUtil.showTopTipPopup(activity, CAMERA_READ_WRITE_PERMISSION_TIP)

        // Requests the SDK-dependent camera and storage list in one round, so the user goes
        // through a single PermissionX flow for both.
        PermissionX.init(activity as AppCompatActivity)
            .permissions(CAMERA_READ_WRITE_PERMISSION)
            .onExplainRequestReason { scope, deniedList ->
                if (!popup.isShow) {
                    popup.show()
                }
                scope.showRequestReasonDialog(
                    CustomPermissionPopup(
                        activity,
                        deniedList,
                        "选择相册内容基于存储权限和相机权限",
                        "好的", "取消"
                    )
                )
            }
            .onForwardToSettings { scope, deniedList ->
                if (!popup.isShow) {
                    popup.show()
                }
                scope.showForwardToSettingsDialog(
                    CustomPermissionPopup(
                        activity,
                        deniedList,
                        "无相机权限/存储权限是否手动去开启。",
                        "去开启", "取消"
                    )
                )
            }
            .request { allGranted, grantedList, deniedList ->
                popup.dismiss()
                // Success runs only once the camera permission and all storage entries for this
                // SDK level are granted. Otherwise failure runs, including when the user cancels a
                // rationale or settings dialog.
                if (allGranted) {
                    success()
                } else {
                    failure()
                }
            }
    }

}
