/*
 * Handles a TextView click by passing the item's phone to diaPhone, or showing a toast when it is
 * missing.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.widget.TextView
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast

internal class HKUIUtilDealRefundCuringUI3(private val item: HKAllCuringBean, private val diaPhone:(String)->Unit) :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // A null or empty phone only raises a toast, so diaPhone never receives it.
        if(item.phone.isNullOrEmpty()) "管家电话为空".toast()
        else diaPhone(item.phone)
    }
}
