package uni.UNI6E20F6C.util

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.lxj.xpopup.XPopup
import uni.UNI6E20F6C.widget.CenterGeneralPopup
import uni.UNI6E20F6C.widget.CenterGeneralPopupListener

/**
 * 通知权限：检查是否开启，未开启时提示用户去系统设置里打开
 */
object NotifyManagerUtils {

    fun check(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun openNotificationPermission(context: Context) {
        val popup = CenterGeneralPopup(context, "提示", "开启通知，及时收到项目进度和消息提醒", "去开启", "取消",
            object : CenterGeneralPopupListener {
                override fun onConfirm() {
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    context.startActivity(intent)
                }

                override fun onCancel() {
                }
            })
        XPopup.Builder(context)
            .asCustom(popup)
            .show()
    }
}
