/*
 * Fetches one page of a customer's favourited feed items and publishes it through responseDynamic
 * for observers. Each page asks for 20 items. Both the success and the failure callbacks post true
 * to finishRefresh, so any refresh indicator stops whatever the outcome. Only errorCode 200 with
 * non-null data reaches the LiveData; every other outcome ends in a toast.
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

class CustomerCollectVM : NetViewModel() {
    val responseDynamic: MutableLiveData<PageListBean<FeedItemBean>> = MutableLiveData()

    /**
     * 获取肌友下朋友圈列表
     */
    fun getCustomerFavorites(accountId: String = "", page: Int = 1) {
        requestNet(
            true,
            { ModelClientVersion2.apiServer.getCustomerFavorites(hashMapOf<String, Any>("page" to page, "size" to "20", "accountId" to accountId)) },
            {
                finishRefresh.postValue(true)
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
                // Shows errorMsg only when message is null or empty; otherwise message wins.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            })
    }
}
