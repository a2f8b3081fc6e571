/*
 * Holds one order record as a data class whose constructor values are read-only and arrive as
 * strings or integer codes, amounts included. It implements Serializable, so writing out an
 * instance whose pricingResp is non-null works only if PricingRespBean is serializable too.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import java.io.Serializable

/**
 * pricingResp is the only nullable property, so every other constructor argument must be non-null.
 */
data class HKAllCuringBean(
    val allOrderStatus: Int,
	val bkPayAmount: String,
	val content: String,
	val contractId: String,
	val couponNo: String,
	val createTime: String,
	val curingBeginTime: String,
	val curingEndTime: String,
	val curingOrderId: String,
	val curingTime: String,
	val detailOrderNo: String,
	val discountAmount: String,
	val id: String,
	val idPhoto: String,
	val isAllow: Int,
	val isChange: Int,
	val isComment: Int,
	val isSettlement: Int,
	val marketingAmount: String,
	val memberUnitPrice: String,
	val orderAddress: String,
	val orderAmount: String,
	val orderStatus: Int,
	val orderType: Int,
	val payAmount: String,
	val payOutStatus: String,
	val payStatus: Int,
	val payTime: String,
	val payType: Int,
	val phone: String,
	val pricingResp: PricingRespBean?,
	val quantity: Int,
	val refundOrderId: String,
	val refundPrice: String,
	val serviceItemId: String,
	val serviceItemName: String,
	val serviceItemSpecsId: String,
	val serviceItemSpecsImgUrl: String,
	val serviceItemSpecsName: String,
	val servicerId: String,
	val servicerName: String,
	val servicerPhone: String,
	val servicerType: Int,
	val settlementType: Int,
	val settlementUnitPrice: String,
	val sex: String,
	val specsCount: String,
	val sysUserId: String,
	val sysUserName: String,
	val tradeNo: String,
	val unitPrice: String,
	val vipType: Int,
	val walletBalance: String,
) : Serializable {
	/**
	 * Because it is declared in the body, copy(), equals(), hashCode() and toString() ignore it.
	 * Every new instance, including each copy(), starts with an empty string here.
	 */
	var countdowntime = ""
}
