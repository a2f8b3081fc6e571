/*
 * A screen's ViewModel for refunds and terminating a design, which runs five backend calls and
 * hands each result to an observer through its own LiveData. Each public method starts one call
 * with requestNet and a loading indicator. A result is posted only when errorCode is 0 and
 * isSuccess is true; otherwise the server message is shown as a toast and nothing is posted. The
 * two bank lookups read the current customer code from MMKV and ask for every match in a single
 * page.
 */
package uni.UNI6E20F6C.ui.designtermination.refund

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.designtermination.bean.BankInfoBean
import uni.UNI6E20F6C.ui.designtermination.bean.SubBankInfoBean
import uni.UNI6E20F6C.ui.designtermination.bean.TerminateRequest
import uni.UNI6E20F6C.ui.designtermination.refund.bean.RefundInfoBean
import uni.UNI6E20F6C.ui.designtermination.refund.bean.RefundRequest

class RefundViewModel : NetViewModel() {
    
    /**
     * Each field is written only by the success branch of its matching method, so a null value
     * means the server reported success but sent no data.
     */
    val getRefundInfoSuccess = MutableLiveData<RefundInfoBean?>()
    val getBankInfoSuccess = MutableLiveData<List<BankInfoBean>?>()
    val getSubBankInfoSuccess = MutableLiveData<List<SubBankInfoBean>?>()
    val createReturnOrderSuccess = MutableLiveData<Any?>()
    val submitDesignStopSuccess = MutableLiveData<Any?>()
    
    fun getRefundInfo(cusCode: String) {
        requestNet(
            showLoading = true,
            request = {
                ModelClient.apiServer.getDesignRefundInfo(cusCode)
            },
            success = { result: BaseResponse<RefundInfoBean> ->
                if (result.errorCode == 0) {
                    if (result.isSuccess == true) {
                        // postValue can be called from whichever thread runs the callback, and it
                        // hands the value to observers on the main thread. If several posts arrive
                        // before one is delivered, observers see only the last.
                        getRefundInfoSuccess.postValue(result.data)
                    } else {
                        // isSuccess is compared with true, so a null flag also takes this toast
                        // branch even when errorCode is 0.
                        result.message.toast()
                    }
                } else {
                    result.message.toast()
                }
            }
        )
    }
    
    fun getBankInfo(bankName: String) {
        // If no customer code is stored, or the read gives null, an empty string is sent rather
        // than skipping the request.
        val cusCode = MmkvExt.getString("user_current_cuscode", "") ?: ""
        // The page is 1 and the limit is Int.MAX_VALUE, so the whole list comes back in one page.
        // The bankType value is a fixed literal, and only BankName comes from the caller.
        val getBankInfoRequest = hashMapOf(
            "cusCode" to cusCode,
            "bankType" to "银行类别",
            "BankName" to bankName,
            "page" to 1,
            "limit" to Int.MAX_VALUE
        )
        
        requestNet(
            showLoading = true,
            request = {
                ModelClient.apiServer.getBankInfo(getBankInfoRequest)
            },
            success = { result: BaseResponse<PageListBean<BankInfoBean>> ->
                if (result.errorCode == 0) {
                    if (result.isSuccess == true) {
                        val data = result.data
                        // Only the children list of the page is posted. If data is null, the
                        // observer gets null instead of an empty list.
                        getBankInfoSuccess.postValue(data?.children)
                    } else {
                        result.message.toast()
                    }
                } else {
                    result.message.toast()
                }
            }
        )
    }
    
    fun getSubBankInfo(bankName: String, subBankName: String) {
        val cusCode = MmkvExt.getString("user_current_cuscode", "") ?: ""
        // This works like getBankInfo, but it filters on both BankName and BankBranch and sends no
        // bankType.
        val getSubBankInfoRequest = hashMapOf(
            "cusCode" to cusCode,
            "BankName" to bankName,
            "BankBranch" to subBankName,
            "page" to 1,
            "limit" to Int.MAX_VALUE
        )
        
        requestNet(
            showLoading = true,
            request = {
                ModelClient.apiServer.getSubBankInfo(getSubBankInfoRequest)
            },
            success = { result: BaseResponse<PageListBean<SubBankInfoBean>> ->
                if (result.errorCode == 0) {
                    if (result.isSuccess == true) {
                        val data = result.data
                        getSubBankInfoSuccess.postValue(data?.children)
                    } else {
                        result.message.toast()
                    }
                } else {
                    result.message.toast()
                }
            }
        )
    }
    
    /**
     * The RefundRequest is turned into a JSON request body inside the request lambda, so it is
     * only built when the call runs.
     */
    fun createReturnOrder(request: RefundRequest) {
        requestNet(
            showLoading = true,
            request = {
                ModelClient.apiServer.createReturnOrder(request.createJsonBody())
            },
            success = { result: BaseResponse<Any> ->
                if (result.errorCode == 0) {
                    if (result.isSuccess == true) {
                        createReturnOrderSuccess.postValue(result.data)
                    } else {
                        result.message.toast()
                    }
                } else {
                    result.message.toast()
                }
            }
        )
    }
    
    /**
     * The result is posted as untyped data, so observers should treat the value as a completion
     * signal, not rely on its contents.
     */
    fun submitDesignStop(request: TerminateRequest) {
        requestNet(
            showLoading = true,
            request = {
                ModelClient.apiServer.submitDesignStop(request.createJsonBody())
            },
            success = { result: BaseResponse<Any> ->
                if (result.errorCode == 0) {
                    if (result.isSuccess == true) {
                        submitDesignStopSuccess.postValue(result.data)
                    } else {
                        result.message.toast()
                    }
                } else {
                    result.message.toast()
                }
            }
        )
    }
}
