/*
 * Loads three things for the work-list screens, each through its own LiveData. These are the
 * filter options for a page, pages of cases matching keywords and filters, and the result of
 * deleting a case. Every request posts true to finishRefresh on success and on failure, so a
 * refresh indicator can stop. A failure toasts message, or errorMsg when message is empty.
 */
package uni.UNI6E20F6C.ui.works

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.bean.ScreenRequestBean
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean
import uni.UNI6E20F6C.widget.SingleLiveEvent

class MyWorkListVM : NetViewModel() {
    val responseDynamic = MutableLiveData<PageListBean<MyWorkListBean>>()
    val responseDel = MutableLiveData<Boolean>()

    /**
     * Kept private and exposed through the getter below, so only this model posts to it.
     */
    private val _getScreenItem = SingleLiveEvent<List<ScreenItemBean.Data>>()
    val getScreenItem: SingleLiveEvent<List<ScreenItemBean.Data>>
        get() = _getScreenItem

    /**
     * Codes other than 200 post nothing and show no toast.
     */
    fun getScreenItem(pageId: Int) {
        requestNet(true, { ModelClientVersion2.apiServer.getScreenItem(pageId) }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                _getScreenItem.postValue(it.data)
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

    /**
     * 我的案例：accountId 为空时是当前用户的案例；筛选项按 attributeType=value 一并带上
     */
    fun getSearchContent(page: Int = 1, keywords: String = "", list: List<ScreenRequestBean> = ArrayList(), accountId: String = "") {
        // The page size is fixed at 20. An empty accountId is still sent as a key.
        val map = hashMapOf<String, Any?>("accountId" to accountId, "page" to page, "size" to 20, "keywords" to keywords)
        // Each filter adds its value under its attributeType key. If two filters share a type, the
        // later one wins; a type equal to a base key, such as page, replaces that key's value.
        list.forEach { map[it.attributeType] = it.value }
        requestNet(true, { ModelClientVersion2.apiServer.getDesignerMyWorkList(map) }, {
            finishRefresh.postValue(true)
            when (it.errorCode) {
                // Both 0 and 200 count as success here. Success with null data shows an error
                // toast and posts nothing.
                0, 200 -> {
                    if (it.data != null) {
                        responseDynamic.postValue(it.data)
                    } else {
                        "数据错误~".toast()
                    }
                }
                else -> it.message.toast()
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

    fun workDel(id: String) {
        // The success block posts true and shows a success toast without reading the response.
        requestNetVersion2(true, { ModelClientVersion2.apiServer.workDel(id) }, {
            finishRefresh.postValue(true)
            responseDel.postValue(true)
            "删除成功".toast()
        }, {
            finishRefresh.postValue(true)
            // Failures are toasted and also logged with the tag Net:workDel.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                logE(it.errorMsg, "Net:workDel")
            } else {
                it.message.toast()
                logE(it.message, "Net:workDel")
            }
        })
    }
}
