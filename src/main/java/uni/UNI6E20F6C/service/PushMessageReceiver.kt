/*
 * Handles a tapped push notification by opening the new home screen. It opens either at the home
 * page or at the path carried in the notification extras.
 */
package uni.UNI6E20F6C.service

import android.content.Context
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import org.json.JSONObject
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity

/**
 * 极光推送：点击通知打开首页，附加字段 appDataPath 交给首页跳转
 */
class PushMessageReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        val extras = message.notificationExtras
        // The extras arrive as a JSON string, and optString gives an empty string for a missing
        // key. So both null or empty extras and extras without appDataPath fall to the home page.
        val appDataPath = if (extras.isNullOrEmpty()) "" else JSONObject(extras).optString("appDataPath")
        if (appDataPath.isEmpty()) {
            SczsNewHomeActivity.startPage(context, SczsNewHomeActivity.HOME_PAGE)
        } else {
            // A non-empty path is handed to the home screen, which makes the jump.
            SczsNewHomeActivity.start(context, appDataPath)
        }
    }
}
