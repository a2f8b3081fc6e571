/*
 * Holds an invoice listing: a total amount plus a nullable list of per-invoice rows, with every
 * field nullable and defaulting to null.
 */
package uni.UNI6E20F6C.ui.invoice.bean

data class InvoiceListBean(
    var countAmount: String? = null,
    var invoiceList: List<Invoice>? = null
) {
    /**
     * Amounts in each row are Strings, so any arithmetic needs parsing first.
     */
    data class Invoice(
        var alreadyInvoiceAmt: String? = null,
        var collectionUnit: String? = null,
        var cusCode: String? = null,
        var fxAmt: String? = null,
        var paymentClassic: String? = null,
        var remainInvoiceAmt: String? = null,
        var skAmount: String? = null,
        var title: String? = null,
        var ztInvoiceAmt: String? = null
    )
}
