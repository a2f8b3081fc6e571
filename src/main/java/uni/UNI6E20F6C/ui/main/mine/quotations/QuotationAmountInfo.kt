/*
 * Holds a quotation's amount summary, with totals, discount, title and type as strings and a list
 * of detail rows; the list has no default.
 */
package uni.UNI6E20F6C.ui.main.mine.quotations

data class QuotationAmountInfo(
    val changeTotalAmount: String = "",
    val data: List<QuotationAmountInfoDatum>,
    val discount: String = "",
    val discountAmount: String = "",
    val quotationTotalAmount: String = "",
    val title: String = "",
    val type: String = ""
)
