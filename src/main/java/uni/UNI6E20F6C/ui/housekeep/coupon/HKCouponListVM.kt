/*
 * Fetches a customer's coupon list and saves a coupon for a customer, posting the results to
 * LiveData for observers. Each call builds a JSON body from a string map and passes it to
 * requestNet with a success callback and a failure callback. Both callbacks post true to
 * finishRefresh first, so its observers hear of completion on either path.
 */
package uni.UNI6E20F6C.ui.housekeep.coupon

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient

class HKCouponListVM : NetViewModel() {

    // 返回列表的响应
    val couponListResponse = MutableLiveData<List<CouponListBean>>()
    // 保存成功后
    val saveResponse = MutableLiveData<Boolean>()

    fun getListByCustomerId(customerId: String) {
        requestNet(true, {
            val map = HashMap<String, String>()
            map["customerId"] = customerId
            val body = map.createJsonBody()
            ModelClient.apiServer.getCouponListByCustomerId(body)
        }, {
            finishRefresh.postValue(true)
            // errorCode 为 0 时获取数据成功
            if (it.errorCode == 0) {
                couponListResponse.postValue(it.data!!)
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            // 请求失败
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    /**
     * The result comes back later through saveResponse, not as a return value.
     */
    fun saveCoupon(customerId:String,couponId:String) {
        requestNet(true, {
            val map = HashMap<String, String>()
            map["customerId"] = customerId
            map["couponId"] = couponId
            val body = map.createJsonBody()
            ModelClient.apiServer.saveCustomerCoupon(body)
        }, {
            finishRefresh.postValue(true)
            // errorCode 为 0 时获取数据成功
            if (it.errorCode == 0) {
                // A successful response with null data posts nothing, so saveResponse observers
                // fire only when the server returns a value.
                it.data?.let { data ->
                    saveResponse.postValue(data)
                }
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            // 请求失败
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

}
