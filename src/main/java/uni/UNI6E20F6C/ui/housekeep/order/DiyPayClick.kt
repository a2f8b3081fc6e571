/*
 * Tapping the text view starts payment for a HKDIYPackageBean through HKOrderPayUtil.goOrderPay
 * with the stored context.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.content.Context
import android.widget.TextView
import uni.UNI6E20F6C.ui.main.web.HKOrderForPayBean

private class DiyPayClick(
    private val mActivity: Context,
    private val item: HKDIYPackageBean,
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // The bean id fills three slots, next to orderNo, amount, status, a fixed 3,
        // "diyProductPackage" and two empty strings.
        HKOrderPayUtil.goOrderPay(
            mActivity,
            HKOrderForPayBean(
                3,
                item.id,
                item.orderNo,
                item.id,
                item.id,
                item.amount,
                "diyProductPackage",
                item.status,
                "",
                ""
            )
        )
    }
}
