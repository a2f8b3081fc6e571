/*
 * Loads a topic's detail and its paged post list, marks messages as read, and sets favorite and
 * subscribe state through two API clients, posting results to LiveData that the UI observes. The
 * detail and list fetches post true to finishRefresh in both callbacks, so the refresh indicator
 * stops on success or failure. Errors are shown as toasts. Loading a detail also queries control
 * status for the same id with content type 4. That query runs only while the stored "isLogin1"
 * flag is true, and its result arrives through allControlStatus.
 */
package uni.UNI6E20F6C.ui.topic

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.bean.AllControlBean
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.net.ModelClientVersion2
import uni.UNI6E20F6C.widget.SingleLiveEvent

class TopicViewModel : NetViewModel() {
    val responseDetail = MutableLiveData<TopicDetailBean>()
    val responseRead = MutableLiveData<String>()
    val responsePageList = MutableLiveData<PageListBean<TopicListBean>>()

    /**
     * Only getAllControlStatus writes this. The UI observes it through allControlStatus.
     */
    private val _allControlStatus = SingleLiveEvent<AllControlBean.Data>()
    val allControlStatus: SingleLiveEvent<AllControlBean.Data> get() = _allControlStatus

    fun getTopicDetail(id: String = "") {
        // Issues the control-status query for this id as content type 4. If the user is not logged
        // in, that call returns without any request, and the detail fetch still runs.
        getAllControlStatus(id, 4)
        requestNet(
            true, { ModelClientVersion2.apiServer.getTopicDetail(id) },
            {
                finishRefresh.postValue(true)
                if (it.errorCode == 200) {
                    responseDetail.postValue(it.data)
                } else {
                    it.message.toast()
                }
            },
            {
                finishRefresh.postValue(true)
                // Uses errorMsg when message is null or empty, so the toast always has some text
                // to show.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    logE(it.errorMsg, "Net:getScreenItem")
                } else {
                    it.message.toast()
                    logE(it.message, "Net:getScreenItem")
                }
            }
        )
    }

    fun setStarStatus(
        contentId: String,
        contentName: String = "",
        contentType: Int,
        status: Int,
        pic: String,
        fork: () -> Unit
    ) {
        // contentType and status are Int values and the rest are strings. All five keys are sent
        // together as the JSON body.
        val param = hashMapOf(
            "pic" to pic,
            "contentId" to contentId,
            "contentType" to contentType,
            "contentName" to contentName,
            "status" to status
        )
        // Success only runs the fork callback and posts no LiveData, so the caller must refresh
        // its own state.
        requestNetVersion2(
            false,
            request = { ModelClientVersion2.apiServer.setFavoriteStatus(param.createJsonBody()) },
            success = {
                fork()
            },
            failure = {
                it.message.toast()
            })
    }

    fun setSubscribeStatus(contentId: String, contentName: String = "", status: Int, contentType: Int = 4) {
        val param = hashMapOf(
            "contentId" to contentId,
            "contentName" to contentName,
            "contentType" to contentType,
            "status" to status
        )
        // No failure handler is passed, so failures get whatever default requestNetVersion2
        // applies. On success the toast depends on status: 0 shows the cancel text, and any other
        // value, such as 1, shows the success text.
        requestNetVersion2(false,
            request = { ModelClientVersion2.apiServer.setSubscribeStatus(param.createJsonBody()) },
            success = {
                if (status == 0) {
                    "取消收藏".toast()
                } else {
                    "收藏成功".toast()
                }
            })
    }

    fun modifyReadStatus(id: String, messageType: String) {
        requestNet(
            true, {
                val param = HashMap<String, Any>()
                // An id of "-1" leaves the id key out, so the body carries only messageType and
                // type "0".
                if (id != "-1") {
                    param["id"] = id
                }
                param["messageType"] = messageType
                param["type"] = "0"
                ModelClient.apiServer.modifyReadStatus(param.createJsonBody())
            },
            {
                // Here finishRefresh is posted only on the success path. The failure branch below
                // does not post it.
                finishRefresh.postValue(true)
                if (it.errorCode == 200) {
                    // Posts an empty string as a bare signal, and only when data is non-null. A
                    // 200 with null data posts nothing.
                    if (it.data != null) {
                        responseRead.postValue("")
                    }
                } else {
                    it.message.toast()
                }
            },
            {
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            })
    }

    fun getTopicList(page: Int = 1, selectType: String = "1", topicId: String = "") {
        requestNet(
            true, { ModelClientVersion2.apiServer.getTopicList(HashMap<String, Any>().apply {
                put("page", page)
                // The page size is fixed at 20 and only page varies. For example, getTopicList(2)
                // sends page 2, size 20, an empty topicId and selectType "1".
                put("size", 20)
                put("topicId", topicId)
                put("selectType", selectType)
            }) },
            {
                finishRefresh.postValue(true)
                if (it.errorCode == 200) {
                    responsePageList.postValue(it.data)
                } else {
                    it.message.toast()
                }
            },
            {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    logE(it.errorMsg, "Net:getScreenItem")
                } else {
                    it.message.toast()
                    logE(it.message, "Net:getScreenItem")
                }
            }
        )
    }

    fun getAllControlStatus(contentId: String, contentType: Int) {
        // Missing the flag counts as false, so a fresh install sends no control-status request.
        if (!MmkvExt.getBoolean("isLogin1",false)){
            return
        }
        val param = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType
        )
        // Success receives the Data value directly and posts it unchanged. Unlike the requestNet
        // callers, it does no errorCode check here.
        requestNetVersion2(
            false,
            request = { ModelClientVersion2.apiServer.getAllControlStatus(param.createJsonBody()) },
            success = {
                _allControlStatus.postValue(it)
            })
    }
}
