/*
 * Loads a customer's wallet balance and two paged lists of balance changes, consumption and
 * charges, and publishes them through LiveData for a screen to observe. Each loader goes through
 * requestNet with a loading indicator and posts true to finishRefresh on both success and failure,
 * so the view can end its refresh state. Data is posted only when errorCode is 0 and data is
 * non-null; otherwise a toast shows the server message or a fixed failure text. Both list loaders
 * ask for 30 items per page.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.housekeep.wallet.HKChargeListBean
import uni.UNI6E20F6C.ui.housekeep.wallet.HKWalletBean

class HKWalletVM : NetViewModel() {

    val menuListResponse: MutableLiveData<MutableList<HKMenuBean>> = MutableLiveData()

    /**
     * Receives only the unwrapped data of a successful balance response, unlike the two list
     * fields below.
     */
    val responsegBalance = MutableLiveData<HKWalletBean>()

    /**
     * Holds the whole BaseResponse, not just its data, and is posted only when errorCode is 0 and
     * data is non-null.
     */
    val responConsumeList = MutableLiveData<BaseResponse<MutableList<HKChargeListBean>>>()

    val responChargeList = MutableLiveData<BaseResponse<MutableList<HKChargeListBean>>>()

    fun getHKMenuList() {
    }

    /**
     * Sends the JSON body {"customerId": customerId} built by createJsonBody.
     */
    fun getBalanceByCustomerId(customerId: String) {
        requestNet(
            showLoading = true,
            request = {
                val params = HashMap<String, String>()
                params["customerId"] = customerId
                ModelClientVersion2.apiServer.getBalanceByCustomerId(createJsonBody(params))
            },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    // An errorCode of 0 with null data is still shown to the user as a failure,
                    // and nothing is posted.
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        responsegBalance.postValue(it.data)
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

    /**
     * Defaults ask for the first page with an empty customerId; passing page 2 asks for the second
     * block of 30.
     */
    fun getConsumeList(customerId: String = "",page: Int = 1) {
        requestNet(
            showLoading = true,
            request = {
                val params = HashMap<String, Any>()
                params["page"] = page
                params["customerId"] = customerId
                params["size"] = 30
                ModelClientVersion2.apiServer.getCustomerBalanceChangeForCustomer(createJsonBody(params))
            },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        // postValue is used because LiveData allows it from any thread.
                        responConsumeList.postValue(it)
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

    /**
     * Same flow as getConsumeList, but it calls the charge endpoint and posts to responChargeList.
     */
    fun getChargeList(customerId: String = "",page: Int = 1) {
        requestNet(
            showLoading = true,
            request = {
                val params = HashMap<String, Any>()
                params["page"] = page
                params["customerId"] = customerId
                params["size"] = 30
                ModelClientVersion2.apiServer.getCustomerBalanceChangeForCustomerCz(createJsonBody(params))
            },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        responChargeList.postValue(it)
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }
}
