/*
 * Opens the payment flow for a caregiver order when its text is tapped. The pay request is built
 * from the order item and a total price held in a shared Ref.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.content.Context
import android.widget.TextView
import kotlin.jvm.internal.Ref
import uni.UNI6E20F6C.ui.main.web.HKOrderForPayBean

typealias ExtraHKCareClick = (TextView) -> Unit

class DealOrderCarePayClick(
    private val mActivity: Context,
    private val item: HKAllCareBean,
    private val totalPrice: Ref.ObjectRef<String>
) : ExtraHKCareClick {
    override fun invoke(p1: TextView) {
        // totalPrice.element is read at tap time, not at construction, so later writes to the Ref
        // are used. demandNo is sent unless it is empty, in which case orderNo is sent. demandId
        // fills both id slots.
        HKOrderPayUtil.goOrderPay(
            mActivity,
            HKOrderForPayBean(
                1,
                item.demandId,
                item.demandNo.ifEmpty { item.orderNo.ifEmpty { "" } },
                item.demandId,
                "",
                totalPrice.element,
                "needList",
                item.allOrderStatus, "", item.contractId
            )
        )
    }
}
