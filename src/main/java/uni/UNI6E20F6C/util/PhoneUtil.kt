/*
 * Opens the dialer or places a call for a number, and masks numbers for display. callPhone checks
 * PermissionUtil.CALL_PERMISSION and calls start2CallPhone only once all of those permissions are
 * granted. showPhonePopup shows the number in a bottom popup that leads to the dialer.
 */
package uni.UNI6E20F6C.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import uni.UNI6E20F6C.widget.pop.BottomItemPopup
import uni.UNI6E20F6C.widget.pop.BottomItemPopupCallback

object PhoneUtil {

    /**
     * ACTION_DIAL only fills the number into the dialer, and the user still presses call.
     */
    fun start2Dialing(context: Context, phoneNum: String) {
        val intentAction = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNum")
        }
        ContextCompat.startActivity(context, intentAction, null)
    }

    /**
     * ACTION_CALL dials at once and relies on the call permission, which callPhone requests first.
     */
    fun start2CallPhone(context: Context, phoneNum: String) {
        val intentAction = Intent(Intent.ACTION_CALL).apply {
            data = Uri.parse("tel:$phoneNum")
        }
        ContextCompat.startActivity(context, intentAction, null)
    }

    fun callPhone(context: Context, phoneNum: String) {
        val permissionList = PermissionUtil.CALL_PERMISSION.filter {
            !PermissionX.isGranted(context, it)
        }
        // Only permissions not yet granted are requested. Requesting needs a FragmentActivity, so
        // with any other context nothing happens, and nothing happens either if any permission is
        // denied.
        if (permissionList.isEmpty()) {
            start2CallPhone(context, phoneNum)
        } else {
            (context as? FragmentActivity)?.let { activity ->
                PermissionX.init(activity)
                    .permissions(permissionList)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            start2CallPhone(context, phoneNum)
                        }
                    }
            }
        }
    }

    /**
     * 呼起拨号盘pop
     */
    fun showPhonePopup(context: Context, phoneNum: String) {
        val callback = object : BottomItemPopupCallback {
            override fun onClick(position: Int, item: String) {
                // Any tap opens the dialer, since the list holds only this number.
                start2Dialing(context, phoneNum)
            }
        }
        XPopup.Builder(context)
            .asCustom(
                BottomItemPopup(context, "", listOf(phoneNum), callback)
            )
            .show()
    }

    /**
     * 加密手机号，中间4位数替换成****
     */
    fun encryptionPhone(phone: String?): String {
        if (phone == null) {
            return ""
        }
        // For example, '13812345678' becomes '138****5678'. Input shorter than 7 characters is
        // returned unchanged.
        return if (phone.length >= 7) phone.replaceRange(3, 7, "****") else phone
    }
}
