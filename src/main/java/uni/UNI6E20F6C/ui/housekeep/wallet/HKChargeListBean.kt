/*
 * Immutable record of one charge entry, held as strings and ints.
 */
package uni.UNI6E20F6C.ui.housekeep.wallet

/**
 * Equality and copy use all five fields.
 */
data class HKChargeListBean(
    val amount: String,
    val amountType: Int,
    val createTime: String,
    val orderNo: String,
    val orderType: Int
)
