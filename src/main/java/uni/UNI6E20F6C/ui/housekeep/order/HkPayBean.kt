/*
 * Payment response for an order, with its signature fields nested in PaySignInfo.
 */
package uni.UNI6E20F6C.ui.housekeep.order

/**
 * Only urlType, menuSubType and menuType are var, so callers can change them after construction.
 */
data class HkPayBean(
    val appAppId: String,
    val appMiniProgramOrgId: String,
    val appMiniProgramPath: String,
    val appPrePayTn: String,
    val id: String,
    val idNo: String,
    val idNoName: String,
    val orderId: String,
    val orderNo: String,
    val paySignInfo: PaySignInfo,
    val prePayId: String,
    var urlType: Int,
    var menuSubType: String?,
    var menuType: String?,
    val type: Int
)
