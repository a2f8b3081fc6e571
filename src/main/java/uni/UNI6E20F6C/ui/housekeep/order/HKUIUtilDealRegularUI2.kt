/*
 * Handles a TextView click by building an HKOrderForPayBean from the regular package item and
 * passing it, with the context, to HKOrderPayUtil.goOrderPay.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.content.Context
import android.widget.TextView
import uni.UNI6E20F6C.ui.main.web.HKOrderForPayBean

internal class HKUIUtilDealRegularUI2(private val mActivity:Context,private val item: HKRegularPackageBean) :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // item.id fills three of the bean's fields, and the other values are fixed literals.
        HKOrderPayUtil.goOrderPay(
            mActivity,
            HKOrderForPayBean(
                2,
                item.id,
                item.orderNo,
                item.id,
                item.id,
                item.amount,
                "productPackage",
                item.status,
                "", ""
            )
        )
    }
}
