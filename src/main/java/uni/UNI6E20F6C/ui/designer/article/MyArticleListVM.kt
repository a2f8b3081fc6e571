/*
 * Backs the user's own note list through ModelClientVersion2. It loads pages of notes with search
 * text and filters, loads the filter groups of a page, and deletes a note. Each request posts
 * finishRefresh on success and on failure alike, so the screen can stop refreshing whichever way
 * it ends. Results go out through responseDynamic, the getScreenItem event and responseDel, and
 * errors are shown as toasts.
 */
package uni.UNI6E20F6C.ui.designer.article

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.bean.ScreenRequestBean
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean
import uni.UNI6E20F6C.ui.designer.MyArticleListBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

/**
 * 我的笔记
 */
class MyArticleListVM : NetViewModel() {
    /**
     * Shares its name with the getScreenItem function; Kotlin tells the two apart by call syntax.
     */
    val getScreenItem = SingleLiveEvent<List<ScreenItemBean.Data>>()
    val responseDynamic = MutableLiveData<PageListBean<MyArticleListBean>>()
    /**
     * Only ever posted true, after a delete reaches the success block.
     */
    val responseDel = MutableLiveData<Boolean>()

    fun getSearchContent(
        page: Int = 1,
        keywords: String = "",
        list: MutableList<ScreenRequestBean> = mutableListOf(),
        accountId: String = ""
    ) {
        requestNet(true, {
            // The body is sent as JSON built from this map. size is the string "20", while page is
            // a number.
            val requestMap = HashMap<String, Any?>()
            requestMap["page"] = page
            requestMap["size"] = "20"
            requestMap["keywords"] = keywords
            // The default filters is a new empty list on each call.
            requestMap["filters"] = list
            requestMap["accountId"] = accountId
            ModelClientVersion2.apiServer.getMyArticleList(createJsonBody(requestMap))
        }, {
            finishRefresh.postValue(true)
            // Only errorCode 200 is success; any other code toasts the server's message and leaves
            // responseDynamic unchanged.
            if (it.errorCode == 200) {
                if (it.data != null) {
                    // With code 200 but null data, nothing is posted and a data error is toasted
                    // instead.
                    responseDynamic.postValue(it.data!!)
                } else "数据错误~".toast()
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            // The failure path prefers message and falls back to errorMsg when message is null or
            // empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    fun getScreenItem(pageId: Int) {
        // pageId selects which page's filter groups the server returns.
        requestNet(true, { ModelClientVersion2.apiServer.getScreenItem(pageId) }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                // With a non-200 code nothing is posted and no toast is shown, unlike the list
                // call.
                getScreenItem.postValue(it.data)
            }
        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    //删除笔记
    fun articleDel(id: String = "") {
        // The success block checks no errorCode, so whatever requestNetVersion2 passes to it
        // counts as a completed delete.
        requestNetVersion2(showLoading = true, {
            val map = HashMap<String, String>()
            // The note is named only by articleId; the default empty id is sent as is.
            map["articleId"] = id
            ModelClientVersion2.apiServer.articleDel(map)
        }, {
            finishRefresh.postValue(true)
            responseDel.postValue(true)
            "删除成功".toast()
        }, {
            finishRefresh.postValue(true)
            if (isNullOrEmpty(it.message)) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
}
