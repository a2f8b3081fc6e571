package uni.UNI6E20F6C.ui.housekeep.main

/**
 * Discount amount is kept as text, so parse it before doing arithmetic.
 */
data class HouseKeepMainCustomerBean (
    val id : String,       //活动主键
    val name : String,     //名称
    val amount : String,   //优惠金额
    val packageImgUrl : String //图片地址
)
