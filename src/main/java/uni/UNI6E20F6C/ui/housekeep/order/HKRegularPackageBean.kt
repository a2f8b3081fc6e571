/*
 * Immutable Serializable data class for one package order, with equals, hashCode and copy derived
 * from its fields. payType and status stay raw integer codes.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import java.io.Serializable

data class HKRegularPackageBean(
        val amount: String,
        val createTime: String,
        val endTime: String,//结束时间
        val id: String,//id
        val orderNo: String,//订单编号
        val packageName: String,
        val payType: Int,
        val phone: String,
        val productPackageId: String,
        val serviceItemSpecsImgUrl: String,
        val status: Int
) : Serializable
