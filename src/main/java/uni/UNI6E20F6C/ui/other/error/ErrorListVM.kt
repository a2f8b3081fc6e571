/*
 * Fetches one page of crash records from the server and publishes it to observers through
 * responseDynamic. getCrashList sends the request through requestNet. Both the success and failure
 * callbacks post true to finishRefresh, whichever way the call ends. After that they either emit
 * the page or show a toast.
 */
package uni.UNI6E20F6C.ui.other.error

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetException
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.errorList.ErrorListBean

class ErrorListVM : NetViewModel() {
    /**
     * Receives a value only when the server accepts the request and returns non-null data.
     */
    val responseDynamic = MutableLiveData<PageListBean<ErrorListBean>>()

    /**
     * page defaults to 1, and each request asks for 20 records.
     */
    fun getCrashList(page: Int = 1) {
        requestNet(
            true, {
                ModelClient.apiServer.getCrashList(
                    hashMapOf(
                        "page" to page,
                        "platform" to 1010,
                        "limit" to "20",
                        "appType" to "Android",
                    )
                )
            }, success = { it: BaseResponse<PageListBean<ErrorListBean>> ->
                finishRefresh.postValue(true)
                if (it.errorCode != 0 && it.errorCode != 200) {
                    // Error codes other than 0 and 200 count as failure, so their message is
                    // toasted instead of posting data.
                    it.message.toast()
                } else {
                    // An accepted response with null data shows a toast and leaves responseDynamic
                    // unchanged.
                    if (it.data != null) responseDynamic.postValue(it.data!!) else "数据错误~".toast()
                }
            }, failure = { it: NetException ->
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
            }
        )
    }

}
