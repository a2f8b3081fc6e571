/*
 * Checks whether the app may post notifications and opens the system settings where the user can
 * change that.
 */
package uni.UNI6E20F6C.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object NotifyManagerUtils {
    /** True when the app may show notifications. */
    fun check(activity: Activity): Boolean = NotificationManagerCompat.from(activity).areNotificationsEnabled()

    /** Opens the system page of the app's notification settings. */
    fun openNotificationPermission(activity: Activity) {
        // The app-notification settings page needs the package extra, and this screen exists from
        // Android 8.0.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        // If no activity handles that screen, the general app-details page is opened instead,
        // addressed by a package: URI.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }
}
