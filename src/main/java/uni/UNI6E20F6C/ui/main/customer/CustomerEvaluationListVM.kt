/*
 * Fetches one page of customer evaluations through ModelClient.apiServer and publishes it on
 * response for the list screen. Every call posts true to finishRefresh on success and on failure
 * alike, so the screen's indicators stop whatever the result. Only a result with errorCode 200 and
 * non-null data reaches response; any other outcome shows a toast instead.
 */
package uni.UNI6E20F6C.ui.main.customer

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient

class CustomerEvaluationListVM : NetViewModel() {

    val response = MutableLiveData<PageListBean<EvaluationBean>>()

    /**
     * 获取客户评价列表
     */
    fun getCustomerEvaluationList(accountId: String, page: Int) {
        // The request sends sourceType 1, the page number and a page size of "20" as a string;
        // accountId is added only when it is non-empty.
        requestNet(showLoading = true,
            request = {
                val params = HashMap<String, Any>()
                params["sourceType"] = 1
                params["page"] = page
                params["size"] = "20"
                if (!accountId.isNullOrEmpty()) {
                    params["accountId"] = accountId
                }
                ModelClient.apiServer.getCustomerEvaluationList(params)
            }, success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 200) {
                    if (it.data != null) {
                        // postValue is used so the update can be delivered from whatever thread
                        // the success callback runs on.
                        response.postValue(it.data!!)
                    } else {
                        "数据异常~".toast()
                    }
                } else {
                    it.message.toast()
                }
            }, failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    // Failures show message, falling back to errorMsg when message is null or
                    // empty.
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            })
    }

}
