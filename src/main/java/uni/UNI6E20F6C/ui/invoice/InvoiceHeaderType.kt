package uni.UNI6E20F6C.ui.invoice

/**
 * 开票抬头(类型)
 */
enum class InvoiceHeaderType {
    /**
     * 企业
     */
    COMPANY,

    /**
     * 个人
     */
    PERSONAL
}
