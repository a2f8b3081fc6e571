/*
 * Holds a validity flag and message, both nullable and null by default.
 */
package uni.UNI6E20F6C.ui.invoice.bean

data class InvoiceMoenyExceedBean(
    var IsValid: Boolean? = null,
    var Message: String? = null
)
