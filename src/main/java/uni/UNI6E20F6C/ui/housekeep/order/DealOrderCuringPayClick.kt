/*
 * Opens payment for a curing order's bkPayAmount. Unlike the balance handler, it also sends
 * "paySupplementCuringOrder" and copies no countdown.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.content.Context
import android.widget.TextView
import uni.UNI6E20F6C.ui.main.web.HKOrderForPayBean

class DealOrderCuringPayClick(
    private val mActivity: Context,
    private val item: HKAllCuringBean
) :  (TextView) -> Unit{
    override fun invoke(p1: TextView) {
        // The ids and detail number fill the same two slots each as in the balance request.
        HKOrderPayUtil.goOrderPay(
            mActivity,
            HKOrderForPayBean(
                0,
                item.curingOrderId,
                item.detailOrderNo,
                item.curingOrderId,
                item.detailOrderNo,
                item.bkPayAmount,
                "workList",
                item.allOrderStatus, "paySupplementCuringOrder", item.contractId
            )
        )
    }

}
