/*
 * Handles a TextView click by passing the package item's phone to diaPhone.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.widget.TextView
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast

internal class HKUIUtilDealRegularUI1(private val item: HKRegularPackageBean,private val diaPhone:(String)->Unit) :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // A null or empty phone only raises a toast, so diaPhone never gets it.
        if(item.phone.isNullOrEmpty())"电话为空".toast()
        else diaPhone(item.phone)
    }
}
