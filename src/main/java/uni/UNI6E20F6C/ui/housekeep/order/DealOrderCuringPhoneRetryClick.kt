/*
 * Performs the same check as DealOrderCuringPhoneClick: a null or empty phone only shows a toast,
 * and otherwise the number is handed to diaPhone.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.widget.TextView
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast

class DealOrderCuringPhoneRetryClick(
    private val item: HKAllCuringBean,
    private val diaPhone: (phone: String) -> Unit
) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        val phone = item.phone
        if (phone.isNullOrEmpty()) {
            "管家电话为空".toast()
        } else {
            diaPhone(phone)
        }
    }

}
