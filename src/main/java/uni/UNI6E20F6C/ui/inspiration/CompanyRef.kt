package uni.UNI6E20F6C.ui.inspiration

/**
 * Des: companyRef对象
 */
data class CompanyRef(
    val companyCode: String,
    val companyName: String,
    val id: String,
    val inspirationId: String,
    val resourceType: String
)
