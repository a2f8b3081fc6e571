/*
 * Holds one record's fields as read-only properties, keeping every time and date as an unparsed
 * String and nesting a list of DetailResp items.
 */
package uni.UNI6E20F6C.ui.housekeep.coupon

/**
 * Equality, hashing and copy are generated from all seventeen constructor properties, none of
 * which accept null.
 */
data class HKValuePackageDIYBean(
    val activityBeginTime: String,
    val activityEndTime: String,
    val amount: Double,
    val content: String,
    val detailRespList: List<DetailResp>,
    val effectiveBeginTime: String,
    val effectiveEndTime: String,
    val endDate: String,
    val id: String,
    val isCoupon: Int,
    val isP: Boolean,
    val name: String,
    val packageImgUrl: String,
    val preferential: Int,
    val preferentialType: Int,
    val startDate: String,
    val sumAmount: Double
)
