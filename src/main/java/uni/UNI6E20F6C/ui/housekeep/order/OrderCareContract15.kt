/*
 * Text view tap handler that only calls toast() on a "my contract" label.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.widget.TextView
import com.pellefen.core.ext.toast

private object OrderCareContract15 : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        "我的合同".toast()
    }
}
