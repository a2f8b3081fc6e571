/*
 * Loads a paged work list and filter options over the network, and publishes the results through
 * observable fields. getSearchContent sends page, keywords, filters and a stored company code as a
 * JSON body, then posts the page to responseDynamic. getScreenItem loads filter items for a page
 * id. Both calls post true to finishRefresh on success and on failure, and show any error text as
 * a toast.
 */
package uni.UNI6E20F6C.ui.cases

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.bean.ScreenRequestBean
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean
import uni.UNI6E20F6C.ui.inspiration.SearchTxtBean
import uni.UNI6E20F6C.ui.works.WorkListBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class CasesListVM : NetViewModel() {
    /**
     * One-shot event carrying filter items, posted only when the filter request returns code 200.
     */
    val getScreenItem = SingleLiveEvent<MutableList<ScreenItemBean.Data>>()

    val responseDynamic = MutableLiveData<PageListBean<WorkListBean>>()
    val listResponse = MutableLiveData<SearchTxtBean>()
    fun getSearchContent(
        page: Int = 1,
        keywords: String = "",
        list: MutableList<ScreenRequestBean> = mutableListOf()
    ) {
        // Read once per call, outside the request lambda; a missing key sends the empty default.
        val companyCode = MmkvExt.getString("user_companycode", "").toString()
        requestNet(true, {
            val requestMap =
                HashMap<String, Any?>()
            requestMap["page"] = page
            requestMap["companyCode"] = companyCode
            // Page size is sent as the string "20", while page is sent as an Int.
            requestMap["size"] = "20"
            requestMap["keywords"] = keywords
            requestMap["filters"] = list
            val body = createJsonBody(requestMap)
            ModelClientVersion2.apiServer.getWorkList(body)
        }, {
            this.logE()
            finishRefresh.postValue(true)
            // Here both 0 and 200 count as success; any other code toasts the server message
            // instead.
            if((it.errorCode==0||it.errorCode==200)) {
                if (it?.data != null) {
                    responseDynamic.postValue(it.data!!)
                } else "数据错误~".toast()
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            // Uses message when present, and falls back to errorMsg when message is null or empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
    fun getScreenItem(pageId:Int) {
        requestNet(
            true,
            { ModelClientVersion2.apiServer.getScreenItem(pageId) },
            {
                finishRefresh.postValue(true)
                // Only code 200 counts here; other codes post nothing and show no toast.
                if (it.errorCode == 200) {
                    getScreenItem.postValue(it.data)
                }
            }, {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:getScreenItem")
                } else {
                    it.message.toast()
                    it.message.logE("Net:getScreenItem")
                }
            })


    }

}
