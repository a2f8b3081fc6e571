/*
 * Holds one order record of times, names, amounts, status codes and image URLs as an immutable
 * value with generated equals, hashCode, copy and toString, and is Serializable so whole instances
 * can be written to and read from byte streams.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import java.io.Serializable

/**
 * All fields are non-null, so every value must be supplied when an instance is built; the numeric
 * status and type codes sit beside the text labels statusStr and typeStr.
 */
data class HKAfterCuringBean(
    val beginTime: String,
    val content: String,
    val createTime: String,
    val curingOrderId: String,
    val curingOrderNo: String,
    val curingTime: String,
    val customerName: String,
    val days: Int,
    val endTime: String,
    val hkAmount: String,
    val id: String,
    val inputUserName: String,
    val isShowRefund: String,
    val orderNo: String,
    val orderStatus: Int,
    val phone: String,
    val serviceItemName: String,
    val serviceItemSpecsImgUrl: String,
    val serviceItemSpecsName: String,
    val servicerName: String,
    val servicerStatus: Int,
    val servicerType: String,
    val shareUserName: String,
    val status: Int,
    val statusStr: String,
    val stockGrid: String,
    val sysUserName: String,
    val type: Int,
    val typeStr: String,
    val urls: List<String>
):Serializable
