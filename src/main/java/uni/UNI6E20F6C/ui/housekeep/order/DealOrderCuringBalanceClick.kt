/*
 * Opens payment for a curing order's payAmount. curingOrderId and detailOrderNo each fill two
 * slots, and "workList" and contractId are passed as well.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.content.Context
import android.widget.TextView
import uni.UNI6E20F6C.ui.main.web.HKOrderForPayBean

class DealOrderCuringBalanceClick(private val item: HKAllCuringBean,private val mActivity: Context) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        HKOrderPayUtil.goOrderPay(
            mActivity,
            HKOrderForPayBean(
                0,
                item.curingOrderId,
                item.detailOrderNo,
                item.curingOrderId,
                item.detailOrderNo,
                item.payAmount,
                "workList",
                item.allOrderStatus, "", item.contractId
            ).apply {
                // Copies the countdown text that DealOrderCuringCountDownTimer rewrites every
                // second, so the pay request carries the remaining time as it reads at the moment
                // of the tap.
                this.countdowntime = item.countdowntime
            }
        )
    }

}
