package uni.UNI6E20F6C.ui.main.web

import java.io.Serializable

/**
 * The order handed to the H5 pay page: sent as JSON in its `orderData` query and kept as the
 * "hkPayBean" extra of the web screen. orderType: 0 curing order, 1 care demand, 2 regular package,
 * 3 DIY package, 5 refund supplement; payType names a supplement payment, else "".
 */
data class HKOrderForPayBean(
    val orderType: Int,
    val id: String,
    val orderNo: String,
    val curingOrderId: String,
    val detailOrderNo: String,
    var allAmount: String,
    val jumpTag: String,
    val status: Int,
    val payType: String,
    val contractId: String,
) : Serializable {
    // the time left to pay, as the list's countdown last showed it
    var countdowntime = ""
}
