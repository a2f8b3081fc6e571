/*
 * Loads the recharge options and starts a recharge payment, publishing results through LiveData
 * for a screen to observe. getMemberRecharge fetches the option list. On a nonzero errorCode or a
 * failed request, it parses the embedded JSON into the same bean type and posts that instead.
 * gotoRecharge sends the chosen amounts with the stored customer id, then posts the payment bean
 * or toasts the error. Both requests post finishRefresh true whatever the outcome.
 */
package uni.UNI6E20F6C.ui.housekeep.recharge

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetException
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.housekeep.order.HkPayBean

class HouseKeepRechargeListViewModel : NetViewModel() {
    /**
     * Receives either the server's recharge bean or the bean parsed from the embedded JSON.
     */
    val getMemberRechargeResponse = MutableLiveData<HouseKeepRechargeBean>()

    // Fallback response shown when the recharge list request fails
    val json = """{"data":{"msg":"1、购买即成为会员，并可享受会员价\n2、会员只用于别墅/平墅清洁养护服务，不可用于家政服务(包括:家政师、育婴管家、别墅管家、司机、护老管家)\n3、会员退款，只退会员充值余额，赠送部分不予退款","list":[{"amount":"3000","actualAmount":"实际到账 3000","lessAmount":"0","selected":false},{"amount":"5000","actualAmount":"实际到账 5000","lessAmount":"0","selected":false},{"amount":"10000","actualAmount":"赠送 888","lessAmount":"888","selected":true},{"amount":"20000","actualAmount":"赠送 2088","lessAmount":"2088","selected":false},{"amount":"50000","actualAmount":"赠送 5800","lessAmount":"5800","selected":false},{"amount":"100000","actualAmount":"赠送 12888","lessAmount":"12888","selected":false}],"isEnabled":true,"totalamount":0.0,"totalamountText":null,"paymentmethod":null},"isSuccess":true,"message":"","errorCode":0,"errorDomain":"CRMCORE"}"""

    fun getMemberRecharge() {
        requestNet(true, { ModelClient.apiServer.getMemberRecharge() }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                // A successful response with null data posts nothing, so observers keep their
                // previous value.
                it.data?.let { res ->
                    getMemberRechargeResponse.postValue(res)
                }
            } else {
                // A nonzero errorCode is treated like a network failure: the embedded JSON is
                // parsed into the same BaseResponse type and its data is posted.
                val response: BaseResponse<HouseKeepRechargeBean> =
                    Gson().fromJson(json, object : TypeToken<BaseResponse<HouseKeepRechargeBean>>() {}.type)
                getMemberRechargeResponse.postValue(response.data)
            }
        }, failure = {
            finishRefresh.postValue(true)
            val response: BaseResponse<HouseKeepRechargeBean> =
                Gson().fromJson(json, object : TypeToken<BaseResponse<HouseKeepRechargeBean>>() {}.type)
            getMemberRechargeResponse.postValue(response.data)
        })
    }

    /**
     * Holds the payment data for the recharge started by gotoRecharge.
     */
    val gotoRechargeResponse = MutableLiveData<HkPayBean>()
    fun gotoRecharge(amount: String, fictitiousAmount: String) {
        // customerId is read from MMKV under "customer_id" and is an empty string when absent, and
        // source is always "android".
        requestNet(true, { ModelClient.apiServer.gotoRecharge(hashMapOf("amount" to amount,
            "customerId" to MmkvExt.getString("customer_id", "").toString(), "fictitiousAmount" to fictitiousAmount, "source" to "android").createJsonBody())
        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                it.data?.let { res ->
                    gotoRechargeResponse.postValue(res)
                }
            } else {
                // Server-side errors surface only as a toast, and gotoRechargeResponse is not
                // posted.
                it.message.toast()
            }
        }, failure = { it: NetException ->
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            }else{
                it.message.toast()
            }
        })
    }
}
