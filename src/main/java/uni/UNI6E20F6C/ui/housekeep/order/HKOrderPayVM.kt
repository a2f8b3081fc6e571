/*
 * Requests payment data for a housekeeping order and publishes the result for observers.
 * getChargeList chooses one of several payment endpoints by type and builds a JSON body from the
 * bean. It runs the call through requestNet and, on success, copies menu fields from the bean onto
 * the returned data before posting it to responPayCuringOrder. Both the success and error
 * callbacks post finishRefresh, and failures are reported as toasts.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetException
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.ext.createJsonBody
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.main.web.HKCreateOrderBean

class HKOrderPayVM : NetViewModel() {

    /**
     * Holds the latest successful payment response; getChargeList's success callback posts it only
     * when errorCode is 0 and data is non-null.
     */
    val responPayCuringOrder = MutableLiveData<BaseResponse<HkPayBean>>()

    fun getChargeList(type: Int, bean: HKCreateOrderBean.DataDTO) {
        ("getChargeList() called with: type = [$type], bean = [$bean]").logE()
        // One body map serves every branch: source is always present, and which reference key
        // joins it depends on type.
        val map = hashMapOf<String, Any>()
        map["source"] = "sczs-android"
        val customerId = MmkvExt.getString("customer_id", "")
        requestNet(
            true, {
                val apiServer = ModelClientVersion2.apiServer
                // Type selects both the endpoint and the reference key: 0 and 1 send
                // detailOrderNo, 2 and 3 send curingOrderId, 4 sends careContractId, and 5 and 6
                // send productPackageParentId. Every branch also sends customerId and id. Any
                // other value falls back to the type 0 request. For example, type 3 posts
                // customerId, curingOrderId and id to paySupplementCuringOrderByBalance.
                when (type) {
                    0 -> {
                        map.put("customerId",bean.customerId)
                        map.put("detailOrderNo", bean.detailOrderNo)
                        map.put("id", bean.id)
                        apiServer.payCuringOrder(map.createJsonBody())
                    }
                    1 -> {
                        map.put("customerId",bean.customerId)
                        map.put("detailOrderNo", bean.detailOrderNo)
                        map.put("id", bean.id)
                        apiServer.payCuringOrderByBalanceForBCM(map.createJsonBody())
                    }
                    2 -> {
                        map.put("customerId", bean.customerId)
                        map.put("curingOrderId", bean.curingOrderId)
                        map.put("id", bean.id)
                        apiServer.paySupplementCuringOrder(map.createJsonBody())
                    }
                    3 -> {
                        map.put("customerId", bean.customerId)
                        map.put("curingOrderId", bean.curingOrderId)
                        map.put("id", bean.id)
                        apiServer.paySupplementCuringOrderByBalance(map.createJsonBody())
                    }
                    4 -> {
                        map.put("customerId", bean.customerId)
                        map.put("careContractId", bean.careContractId)
                        map.put("id", bean.id)
                        apiServer.careContractPay(map.createJsonBody())
                    }
                    5 -> {
                        map.put("customerId", bean.customerId)
                        map.put("productPackageParentId", bean.productPackageParentId)
                        map.put("id", bean.id)
                        apiServer.payPackageV2(map.createJsonBody())
                    }
                    6 -> {
                        map.put("customerId", bean.customerId)
                        map.put("productPackageParentId", bean.productPackageParentId)
                        map.put("id", bean.id)
                        apiServer.payPackageV2diy(map.createJsonBody())
                    }
                    else -> {
                        map.put("customerId", bean.customerId)
                        map.put("detailOrderNo", bean.detailOrderNo)
                        map.put("id", bean.id)
                        apiServer.payCuringOrder(map.createJsonBody())
                    }
                }

            }, {
                // Posted before errorCode is checked, so every completed response signals
                // finishRefresh whatever its outcome.
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    it.data?.let { dataDTO ->
                        dataDTO.urlType = bean.urlType
                        dataDTO.menuType = bean.type
                        dataDTO.menuSubType = bean.subType
                        responPayCuringOrder.postValue(it) }?: kotlin.run {
                        "数据获取失败".toast()
                    }
                } else {
                    it.message.toast()
                }
            }, {
                finishRefresh.postValue(true)
                // Shows message when it has text and falls back to errorMsg when message is null
                // or empty.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }


}
