package uni.UNI6E20F6C.ui.invoice.bean

/**
 * 发票详情
 */
data class InvoiceDetailBean(
    var buyerName: String? = null,//抬头

    var invoiceDateTime: String? = null,//开票日期

    var invoiceType: String? = null,//发票类型

    var invoiceUrl: String? = null,//发票文件地址

    var number: String? = null,//发票号码

    var sellerName: String? = null,//销售方名称

    var totalAmtIncludTax: String? = null//发票金额，含增值税
)
