/*
 * Holds one response record of fifteen values as an immutable data class with generated equality
 * and copy.
 */
package uni.UNI6E20F6C.ui.housekeep.coupon

/**
 * Prices here are Int, unlike the Double amounts in CouponListBean.
 */
data class DetailResp(
    val diyAmount: Int,
    val diyMininum: Int,
    val isChoice: Int,
    val number: Int,
    val quantity: Int,
    val salePrice: Int,
    val serviceItemId: String,
    val serviceItemSpecsId: String,
    val serviceItemSpecsImgUrl: String,
    val serviceName: String,
    val sort: Int,
    val specsName: String,
    val surplus: Int,
    val unit: String,
    val usedNum: Int
)
