/*
 * Opens payment with 5 as the first value. It puts the item's own id in the second id slot and
 * leaves the second detail number empty, and otherwise sends the same fields as the balance
 * request.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.content.Context
import android.widget.TextView
import uni.UNI6E20F6C.ui.main.web.HKOrderForPayBean

class DealRefundCuringPayClick(
    private val mActivity: Context,
    private val item: HKAllCuringBean
) :  (TextView) -> Unit{
    override fun invoke(p1: TextView) {
        HKOrderPayUtil.goOrderPay(
            mActivity,
            HKOrderForPayBean(
                5,
                item.curingOrderId,
                item.detailOrderNo,
                item.id,
                "",
                item.payAmount,
                "workList",
                item.allOrderStatus, "", item.contractId
            )
        )
    }

}
