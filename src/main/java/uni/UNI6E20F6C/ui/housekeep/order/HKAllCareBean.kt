/*
 * Holds one housekeeping order record that gathers contract, demand, customer, servicer, payment
 * and refund details, plus a nested demand object and two lists. The record only carries data,
 * with no logic of its own, and is Serializable so the whole record can travel as a single object.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import java.io.Serializable

/**
 * Every property is a non-null val without defaults, so each one must be supplied at construction.
 * Money and time values stay as Strings and are never parsed here. Serializing also writes
 * demandSingleResp and every list element, so those types must be Serializable too, or
 * NotSerializableException is thrown.
 */
data class HKAllCareBean(
    val age: Int,
    val allOrderStatus: Int,
    val amount: String,
    val avatarUrl: String,
    val content: String,
    val contractBeginTime: String,
    val contractEndTime: String,
    val contractId: String,
    val contractNo: String,//合同编号
    val contractStatus: Int,
    val contractStatusText: String,
    val createTime: String,
    val customerAddress: String,
    val customerContractStatus: Int,
    val customerContratStatus: Int,
    val customerId: String,
    val customerName: String,
    val customerPhone: String,
    val demandId: String,
    val demandNo: String,//需求编号
    val demandSingleResp: DemandSingleResp,
    val demandStatus: Int,
    val documentId: String,
    val expectTime: String,
    val idPhoto: String,
    val interviewTime: String,
    val isCollect: Int,
    val isComment: Int,
    val nativePlace: String,
    val nextDoorTime: String,
    val orderId: String,
    val orderNo: String,//订单编号
    val orderStatus: Int,
    val payDate: String,
    val payOutStatus: Int,
    val payStatus: Int,
    val payTime: String,
    val payType: Int,
    val phone: String,
    val refundCreateTime: String,
    val refundOrderId: String,
    val respList: List<Resp>,
    val serviceCharge: String,
    val servicerId: String,
    val servicerInterviewRespList: List<ServicerInterviewResp>,
    val servicerMode: String,
    val servicerName: String,
    val servicerType: String,
    val sex: String,
    val signTime: String,
    val sysUserId: String,
    val sysUserName: String,
    val wagesStandard: String,
    val wagesStandardNum: String,
    val wealthyFamilyTime: String,
    val workingYears: String
): Serializable
