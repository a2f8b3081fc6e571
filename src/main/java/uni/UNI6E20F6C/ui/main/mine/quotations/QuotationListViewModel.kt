/*
 * Loads quotation tabs and paged quotation lists for the customer code stored in MMKV under
 * user_current_cuscode, and hands the results to observers through LiveData. Each finished call,
 * success or failure, posts finishRefresh true. A non-zero errorCode only shows a toast and posts
 * no data. quotationsList also reports whether the call completed through loadNetSuccess.
 */
package uni.UNI6E20F6C.ui.main.mine.quotations

import androidx.lifecycle.MutableLiveData
import uni.UNI6E20F6C.net.ModelClient
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetException
import com.pellefen.core.net.NetViewModel

class QuotationListViewModel : NetViewModel() {

    val response: MutableLiveData<List<QuotationsTabBean>> = MutableLiveData()
    val responseProjectOrders: MutableLiveData<QuotationsPageListBean<QuotationsListBean>> =
        MutableLiveData()
    val responseProjectOrdersError: MutableLiveData<String> = MutableLiveData()
    val loadNetSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun quotationsTab() {
        "projectOrdersTitle() called".logE()
        val cuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        // With no customer code, the method returns before any request, so no LiveData fires, not
        // even finishRefresh.
        if (cuscode.isNullOrEmpty()) return
        requestNet(true, { ModelClient.apiServer.quotationsTab(cuscode) }, { it: BaseResponse<List<QuotationsTabBean>> ->
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                if (it.data != null) {
                    response.postValue(it.data!!)
                } else {
                    // Null data is posted as an empty list, so observers can clear the tabs
                    // instead of keeping stale ones.
                    response.postValue(arrayListOf())
                }
            } else {
                it.message.toast()
            }
        }, { it: NetException ->
            finishRefresh.postValue(true)
            // Shows message, or errorMsg when message is null or empty.
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
        })
    }

    fun quotationsList(showLoading: Boolean, page: Int, typeCode: String) {
        val cuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (cuscode.isNullOrEmpty()) return
        requestNet(showLoading, {
            val map = HashMap<String, Any>()
            map["page"] = page
            map["cusCode"] = cuscode
            map["typeCode"] = typeCode
            // The page size is fixed at 20 and sent as a string, while page stays an Int in the
            // map.
            map["limit"] = "20"
            ModelClient.apiServer.quotationsList(map)
        }, { it: BaseResponse<QuotationsPageListBean<QuotationsListBean>> ->
            finishRefresh.postValue(true)
            // This is posted as true for any response, even one with a non-zero errorCode, so it
            // reflects only that the call completed.
            loadNetSuccess.postValue(true)
            if (it.errorCode == 0) {
                if (it.data != null) {
                    responseProjectOrders.postValue(it.data!!)
                } else {
                    "数据错误~".toast()
                    // Null data on a successful reply also goes to responseProjectOrdersError, so
                    // the page can react beyond the toast.
                    responseProjectOrdersError.postValue("数据错误~")
                }
            } else {
                it.message.toast()
            }
        }, { it: NetException ->
            finishRefresh.postValue(true)
            loadNetSuccess.postValue(false)
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
        })
    }


}
