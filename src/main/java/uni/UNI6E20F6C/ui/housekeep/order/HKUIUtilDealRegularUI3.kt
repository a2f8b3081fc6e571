/*
 * A TextView click handler whose invoke does nothing.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.widget.TextView

internal object HKUIUtilDealRegularUI3 :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
    }
}
