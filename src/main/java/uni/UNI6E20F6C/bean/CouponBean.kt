/*
 * Holds one coupon record as read-only values, with the amount and times kept as strings.
 */
package uni.UNI6E20F6C.bean

/**
 * Every property is nullable, so callers must handle any absent field.
 */
data class CouponBean(
    val accountId: String?,
    val couponAmount: String?,
    val couponId: String?,
    val couponName: String?,
    val couponState: Int?,
    val createBy: String?,
    val createTime: String?,
    val deleted: Int?,
    val description: String?,
    val endTime: String?,
    val id: String?,
    val remarks: String?,
    val sourceType: Int?,
    val startTime: String?,
    val updateBy: String?,
    val updateTime: String?,
    val version: Int?
)
