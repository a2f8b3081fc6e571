/*
 * Text view tap handler whose invoke takes no action at all.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.widget.TextView

private object OrderCareNoop17 : (TextView) -> Unit {
    override fun invoke(it: TextView) {
    }
}
