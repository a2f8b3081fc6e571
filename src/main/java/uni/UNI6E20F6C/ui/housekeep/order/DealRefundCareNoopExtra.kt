/*
 * Click handler that does nothing, for slots that require a TextView callback.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.widget.TextView

object DealRefundCareNoopExtra : (TextView) -> Unit {
    override fun invoke(p1: TextView) {

    }
}
