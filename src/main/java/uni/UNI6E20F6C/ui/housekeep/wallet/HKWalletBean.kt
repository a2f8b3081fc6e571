/*
 * Three wallet amounts kept as strings, formatted and shown by HKWalletActivity.
 */
package uni.UNI6E20F6C.ui.housekeep.wallet

data class HKWalletBean(
        val balance: String,//"17.0900",
        val ficBalance: String,//"16.0900",
        val realBalance: String,//"1.0000"
)
