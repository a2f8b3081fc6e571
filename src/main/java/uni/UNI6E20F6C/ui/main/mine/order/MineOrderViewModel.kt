/*
 * Loads the current customer's order tab titles and paged order lists through
 * ModelClient.apiServer, and publishes the results as LiveData for observers. Both requests read
 * the cuscode stored under "user_current_cuscode" and do nothing when it is empty. Each callback
 * posts finishRefresh, so a refresh ends on both success and failure. The list request also posts
 * loadNetSuccess with the outcome. A non-zero errorCode or a failed request is shown only as a
 * toast, except a null list body, which is also posted to responseProjectOrdersError.
 */
package uni.UNI6E20F6C.ui.main.mine.order

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.mine.bean.OrderListBean
import uni.UNI6E20F6C.ui.main.mine.bean.OrderTitleBean

class MineOrderViewModel : NetViewModel() {
    val response = MutableLiveData<OrderTitleBean>()
    fun projectOrdersTitle() {
        "projectOrdersTitle() called".logE()
        val user_current_cuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (user_current_cuscode.isNullOrEmpty()) {
            return
        }
        requestNet(
            true,
            { ModelClient.apiServer.projectOrdersTitle(user_current_cuscode) },
            {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data != null){
                        response.postValue(it.data!!)
                    }else{
                        // A successful reply without data still emits two empty lists, so
                        // observers can clear their tabs instead of keeping old ones.
                        response.postValue(OrderTitleBean(ArrayList(),ArrayList()))
                    }
                } else {
                    it.message.toast()
                }
            },
            {
                finishRefresh.postValue(true)
                // Uses message first and falls back to errorMsg when message is empty.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            })
    }

    /**
     * page is sent as an Int, while limit is always sent as the string "20". keyword defaults to
     * an empty string when the caller omits it.
     */
    fun projectOrdersList(showLoading: Boolean, page: Int,stateCode: String, fromcode: String,keyword: String="") {
        val user_current_cuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (user_current_cuscode.isNullOrEmpty()) {
            return
        }
        requestNet(
            showLoading,
            { ModelClient.apiServer.projectOrdersList(user_current_cuscode,
                HashMap<String, Any>().apply {
                    put("page", page)
                    put("fromcode", fromcode)
                    put("stateCode", stateCode)
                    put("keyword", keyword)
                    put("limit", "20")
                }
            ) },
            {
                finishRefresh.postValue(true)
                // Posted as true even when errorCode is non-zero, because the request itself
                // completed. Only the failure callback posts false.
                loadNetSuccess.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data != null){
                        responseProjectOrders.postValue(it.data!!)
                    }else{
                        "数据错误~".toast()
                        responseProjectOrdersError.postValue("数据错误~")
                    }
                } else {
                    it.message.toast()
                }
            },
            {
                finishRefresh.postValue(true)
                loadNetSuccess.postValue(false)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            })
    }

    /**
     * These fields are declared after the methods but are initialised at construction, before any
     * method can run.
     */
    val responseProjectOrders = MutableLiveData<PageListBean<OrderListBean>>()
    val responseProjectOrdersError = MutableLiveData<String>()
    val loadNetSuccess = MutableLiveData<Boolean>()

}
