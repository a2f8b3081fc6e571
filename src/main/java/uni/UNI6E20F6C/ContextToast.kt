package uni.UNI6E20F6C

import android.content.Context
import com.pellefen.core.ext.toast as showToast

/**
 * Shows [msg] as the app's toast, from this context.
 */
fun Context.toast(msg: String) = msg.showToast(this)
