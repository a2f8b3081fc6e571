/*
 * Holds the fields of an invoice application as mutable nullable strings, each defaulting to null,
 * so an empty instance can be built and then filled one field at a time.
 */
package uni.UNI6E20F6C.ui.invoice.bean

data class InvoiceRequest(
    var accountNum: String? = null,
    var address: String? = null,
    var invoiceGMFAddress: String? = null,/////开票地址
    var bank: String? = null,
    var cusCode: String? = null,
    var fixedLine: String? = null,/////固定电话
    var invoiceTitle: String? = null,/////开票抬头
    var invoiceType: String? = null,
    var moneyProperty: String? = null,
    var noticePhone: String? = null,
    var remarks: String? = null,
    var taxpayerAccount: String? = null,
    var thisInvoiceAmt: String? = null,
    var titleType: String? = null,
)
