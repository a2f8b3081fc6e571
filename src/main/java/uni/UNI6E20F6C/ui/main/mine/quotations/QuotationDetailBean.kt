/*
 * Holds quotation detail fields. The plain fields default to empty, and the four nested info
 * objects start null with private setters, so code outside this class cannot assign them.
 */
package uni.UNI6E20F6C.ui.main.mine.quotations

class QuotationDetailBean {
    val isShowBtn: String = ""
    val nodeHandledName: String = ""
    val quotationProgress: List<QuotationProgress> = ArrayList()
    val quoteID: String? = ""
    val returnInfo: String? = ""
    val taskId: String? = ""
    var quotationItemInfo: QuotationItemInfo? = null
        private set
    var cusconfirmationInfo: CusconfirmationInfo? = null
        private set
    var auxiliaryInfo: AuxiliaryInfo? = null
        private set

    var quotationAmountInfo: QuotationAmountInfo? = null
        private set


}
