/*
 * Serializable record of one DIY package order, so a whole order can travel in an Intent or
 * Bundle.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import java.io.Serializable

data class HKDIYPackageBean(
	val amount: String,
	val createTime: String,
	val endTime: String,
	val id: String,
	val orderNo: String,
	val packageName: String,
	val payType: Int,
	val phone: String,
	val productPackageId: String,
	val serviceItemSpecsImgUrl: String,
	val status: Int
): Serializable
