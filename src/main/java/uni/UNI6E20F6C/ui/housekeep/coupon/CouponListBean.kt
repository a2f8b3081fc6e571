/*
 * Holds one coupon record as an immutable Kotlin data class, so equality, hashing, copy and
 * toString are all generated from its twenty-three constructor values.
 */
package uni.UNI6E20F6C.ui.housekeep.coupon

/**
 * No field has a default or a nullable type, so every value, each String included, must be
 * supplied non-null whenever an instance is built.
 */
data class CouponListBean(
    val amount: Double,
    val availableDays: Int,
    val availableType: Int,
    val content: String,
    val couponCode: String,
    val couponType: Int,
    val customerCouponId: String,
    val dueToday: String,
    val endDate: String,
    val id: String,
    val isUse: String,
    val jumpType: Int,
    val limitNumber: Int,
    val minAmount: Double,
    val name: String,
    val overdueType: String,
    val packageId: String,
    val packageType: String,
    val serviceItemId: String,
    val shareCustomerCouponId: String,
    val shareStatus: String,
    val startDate: String,
    val type: Int
)
