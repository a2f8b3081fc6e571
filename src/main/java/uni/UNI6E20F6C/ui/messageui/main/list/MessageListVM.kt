/*
 * Loads paged message content lists and marks messages as read through ModelClient.apiServer, each
 * via NetViewModel's requestNet with a request block, a success block and a failure block. Results
 * reach observers only through the two LiveData fields. Both success blocks post only when
 * errorCode is 200; other outcomes are shown as toasts.
 */
package uni.UNI6E20F6C.ui.messageui.main.list

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.messageui.main.MessageContentListBean

class MessageListVM : NetViewModel() {
    /**
     * Receives one page per successful list call; it is set with postValue, so it can be filled
     * from a background thread.
     */
    val responseDynamic = MutableLiveData<PageListBean<MessageContentListBean>>()
    /**
     * Posted an empty string as a signal only; the value itself carries nothing.
     */
    val responseRead = MutableLiveData<String>()

    fun getUserMessageContentList(page: Int = 1, messageType: String) {
        requestNet(
            true,
            {
                // The JSON body holds page (1 when omitted), a fixed size of 20 and messageType.
                ModelClient.apiServer.getUserMessageContentList(
                    hashMapOf<String, Any>(
                        "page" to page, "size" to 20, "messageType" to messageType
                    ).createJsonBody()
                )
            },
            {
                // Refresh is ended before the result is checked, so it is signalled even when
                // errorCode isn't 200 or data is null.
                finishRefresh.postValue(true)
                if (it.errorCode == 200) {
                    if (it.data != null) {
                        responseDynamic.postValue(it.data!!)
                    } else {
                        "数据错误~".toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            {
                finishRefresh.postValue(true)
                // Falls back to errorMsg when message is null or empty.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

    /**
     * 修改已读
     */
    fun modifyReadStatus(id: String, messageType: String) {
        requestNet(
            true,
            {
                val any = hashMapOf<String, Any>()
                // An id of "-1" sends no id field, so the body then holds only messageType and
                // type "1".
                if (id != "-1")
                    any["id"] = id
                any["messageType"] = messageType
                any["type"] = "1"

                ModelClient.apiServer.modifyReadStatus(any.createJsonBody())
            },
            {
                finishRefresh.postValue(true)
                if (it.errorCode == 200) {
                    if (it.data != null) {
                        // Only a non-null data posts to responseRead; a 200 with null data posts
                        // nothing and shows no toast.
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
            }
        )
    }


}
