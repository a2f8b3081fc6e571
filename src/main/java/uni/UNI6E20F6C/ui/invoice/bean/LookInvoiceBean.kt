/*
 * Holds one invoice record for display; every field is nullable and defaults to null, and only
 * isInvoiceSuc is an Int rather than a String.
 */
package uni.UNI6E20F6C.ui.invoice.bean

data class LookInvoiceBean(
    var createTime: String? = null,/////申请时间
    var createUser: String? = null,/////申请会员账号
    var invoiceType: String? = null,/////发票类型
    var moneyProperty: String? = null,
    var remarks: String? = null,/////审核备注
    var sn: String? = null,/////发票编号
    var stateName: String? = null,/////状态
    var thisInvoiceAmt: String? = null,/////开票金额
    var isInvoiceSuc: Int? = null,
)
