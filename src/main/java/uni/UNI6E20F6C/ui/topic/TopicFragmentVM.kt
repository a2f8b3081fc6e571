/*
 * Loads one page of topic articles from the second API client and publishes it through
 * responsePageList. Both the success and the failure callback post true to finishRefresh, so a
 * refreshing view can stop its indicator whatever the outcome. Errors reach the user only as
 * toasts.
 */
package uni.UNI6E20F6C.ui.topic

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClientVersion2

class TopicFragmentVM : NetViewModel() {
    val responsePageList = MutableLiveData<PageListBean<TopicListBean>>()
    /**
     * The page size is fixed at 20. The defaults request the first page with selectType "1" and an
     * empty topicId.
     */
    fun getTopicList(page: Int = 1, selectType: String = "1", topicId: String = "") {
        requestNet(true, {
            ModelClientVersion2.apiServer.getTopicList(HashMap<String, Any>().apply {
                put("page", page)
                put("size", 20)
                put("topicId", topicId)
                put("selectType", selectType)
            })
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                responsePageList.postValue(it.data)
            } else it.message.toast()
        }, {
            finishRefresh.postValue(true)
            // The failure shows message when it has text, and otherwise falls back to errorMsg.
            // Either way the text is also logged under the same tag.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                logE(it.errorMsg, "Net:getScreenItem")
            } else {
                it.message.toast()
                logE(it.message, "Net:getScreenItem")
            }
        })
    }

}
