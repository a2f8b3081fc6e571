/*
 * Holds one amount row as key, value, extra key text, type and font colour.
 */
package uni.UNI6E20F6C.ui.main.mine.quotations

data class QuotationAmountInfoDatum(
    val fontColour: String = "",
    val key: String = "",
    val keyExpand: String = "",
    val type: String = "",
    val value: String = ""
)
