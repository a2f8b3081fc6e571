/*
 * Pairs one company record with a list of name and value entries. Every property here is nullable
 * and has no default, so an absent field comes through as null and callers must check for it.
 */
package uni.UNI6E20F6C.bean

data class CompanyTypeBean(
    val company: Company?,
    val dataTypes: List<DataType>?
) {
    data class Company(
        val address: String?,
        val companyCode: String?,
        val companyName: String?,
        val companyPic: String?,
        val companySmallPic: String?,
        val endTime: String?,
        val id: String?,
        val latitude: String?,
        val longitude: String?,
        val startTime: String?,
        val telephone: String?
    )

    /**
     * Each entry pairs a name with an integer value, and either may be null.
     */
    data class DataType(
        val name: String?,
        val value: Int?
    )
}
