/*
 * One named price entry, Serializable so a PricingRespBean list of them can be serialized.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import java.io.Serializable

data class PricingNameRespListBean(val price: String, val pricingName: String):
    Serializable
