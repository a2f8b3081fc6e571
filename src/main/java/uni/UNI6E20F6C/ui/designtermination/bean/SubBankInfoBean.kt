/*
 * Carries eight nullable, mutable string fields; as a data class, its equality compares all of
 * them.
 */
package uni.UNI6E20F6C.ui.designtermination.bean

data class SubBankInfoBean(
    var abbr: String?,
    var addr: String?,
    var bank: String?,
    var bankCode: String?,
    var city: String?,
    var lName: String?,
    var province: String?,
    var tel: String?
)
