/*
 * Order pricing with its named entries; every amount, including refund and supplement prices, is
 * held as a String.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import java.io.Serializable

data class PricingRespBean(val createTime: String, val curingOrderId: String, val payTime: String, val pricingName: String,
                          val pricingNameRespList: List<PricingNameRespListBean>, val refundPrice: String, val supplementPrice: String):
    Serializable
