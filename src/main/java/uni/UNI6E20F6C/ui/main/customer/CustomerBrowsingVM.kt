/*
 * Loads one page of a customer's browsing records for an account id, 20 per page. The arguments go
 * as a plain map rather than a JSON body. On errorCode 200 a non-null page is posted to
 * responseDynamic and a null page toasts "数据错误~". Any other code toasts the server message, and a
 * failure toasts message or, when that is empty, errorMsg. finishRefresh is posted in every case.
 */
package uni.UNI6E20F6C.ui.main.customer

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.moment.bean.FeedItemBean

class CustomerBrowsingVM : NetViewModel() {
    val responseDynamic: MutableLiveData<PageListBean<FeedItemBean>> = MutableLiveData()

    /**
     * 获取浏览记录列表
     */
    fun getCustomerBrowsing(accountId: String = "", page: Int = 1) {
        requestNet(
            true,
            { ModelClientVersion2.apiServer.getCustomerBrowsing(hashMapOf<String, Any>("page" to page, "size" to "20", "accountId" to accountId)) },
            {
                finishRefresh.postValue(true)
                // Only 200 counts as success here.
                if (it.errorCode == 200) {
                    it.data?.let {
                        responseDynamic.postValue(it)
                    } ?: run {
                        "数据错误~".toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            })
    }
}
