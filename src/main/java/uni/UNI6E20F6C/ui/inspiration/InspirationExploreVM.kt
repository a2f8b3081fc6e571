/*
 * Two independent requests, each feeding one LiveData that an explore screen observes.
 * getSearchContent sends a JSON body to getInspirationList and posts the page when errorCode is 0
 * or 200. The body holds the page, a size of "20", the company code stored in MMKV, the keywords
 * and the filter list. getScreenItem fetches the filter groups for a page id and posts them only
 * on 200. Both post finishRefresh on success and on failure, so a pull-to-refresh always stops.
 * Error cases show a toast.
 */
package uni.UNI6E20F6C.ui.inspiration

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.bean.ScreenRequestBean
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

/**
 * The explore grid: the filter groups of its page and one page of inspiration sets for a keyword and
 * the chosen filters.
 */
class InspirationExploreVM : NetViewModel() {
    /**
     * Filled only by getScreenItem(pageId), and only when errorCode is exactly 200. Any other code
     * posts nothing and shows no toast.
     */
    val getScreenItem = SingleLiveEvent<MutableList<ScreenItemBean.Data>>()
    val responseDynamic = MutableLiveData<PageListBean<InspirationListBean>>()

    fun getSearchContent(page: Int = 1, keywords: String = "", list: MutableList<ScreenRequestBean> = mutableListOf()) {
        // Read when the call is made, not inside the request block. A missing key gives "".
        val companyCode = MmkvExt.getString("user_companycode", "").toString()
        requestNet(true, {
            val requestMap = HashMap<String, Any?>()
            requestMap["page"] = page
            requestMap["companyCode"] = companyCode
            // Size goes out as the string "20" while page stays an Int.
            requestMap["size"] = "20"
            requestMap["keywords"] = keywords
            requestMap["filters"] = list
            ModelClientVersion2.apiServer.getInspirationList(createJsonBody(requestMap))
        }, {
            finishRefresh.postValue(true)
            // Both 0 and 200 count as success here, unlike getScreenItem, which accepts only 200.
            if (it.errorCode == 0 || it.errorCode == 200) {
                if (it.data != null) {
                    responseDynamic.postValue(it.data!!)
                } else "数据错误~".toast()
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            // The server's message is preferred; errorMsg is used only when message is null or
            // empty.
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
        })
    }

    fun getScreenItem(pageId: Int) {
        requestNet(true, { ModelClientVersion2.apiServer.getScreenItem(pageId) }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                getScreenItem.postValue(it.data)
            }
        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
        })
    }
}
