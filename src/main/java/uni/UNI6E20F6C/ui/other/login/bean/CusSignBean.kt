/*
 * Record of company, contract, customer and operator details, with companyCode and isToPublic as
 * Ints.
 */
package uni.UNI6E20F6C.ui.other.login.bean

data class CusSignBean(
    val companyCode: Int,
    val companyName: String,/* 企业名称 */
    val contractId: String,
    val contractName: String,/* 合同名称 */
    val cusCode: String,/* 客户号 */
    val cusName: String? = "",/* 客户名称，可缺省 */
    val cusTel: String,/* 客户手机号 */
    var idNumber: String,/* 证件号码 */
    val operatorName: String,/* 经办人名称 */
    val isToPublic: Int
)
