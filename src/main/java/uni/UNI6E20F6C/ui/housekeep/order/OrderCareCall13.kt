/*
 * Tapping the text view sends the HKAllCareBean phone to diaPhone; if isNullOrEmpty is true for
 * the phone, it calls toast() on a "phone empty" message.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.widget.TextView
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast

private class OrderCareCall13(
    private val item: HKAllCareBean,
    private val diaPhone: (String) -> Unit,
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        if (item.phone.isNullOrEmpty()) {
            "电话为空".toast()
        } else {
            diaPhone.invoke(item.phone)
        }
    }
}
