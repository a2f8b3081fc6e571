/*
 * Payment signature fields; timeStamp is held as an Int, all others as String.
 */
package uni.UNI6E20F6C.ui.housekeep.order

data class PaySignInfo(
    val appid: String,
    val nonceStr: String,
    val packageMs: String,
    val paySign: String,
    val signType: String,
    val timeStamp: Int
)
