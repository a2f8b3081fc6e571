/*
 * Backs the likes-and-favourites message screen the same way as the follow screen's view model.
 * getList requests a page of 20 PraiseBean items from getUserMessagePraiseList and posts non-null
 * data to response. modifyReadStatus posts an empty string on responseRead after a successful
 * change. A non-200 errorCode toasts the server message; an exception toasts its message, or
 * errorMsg when the message is empty.
 */
package uni.UNI6E20F6C.ui.messageui.praise

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient

class PraiseViewModel : NetViewModel() {
    val response = MutableLiveData<PageListBean<PraiseBean>>()
    val responseRead = MutableLiveData<String>()

    //赞和收藏消息列表
    fun getList(page: Int) {
        requestNet(true, {
            ModelClient.apiServer.getUserMessagePraiseList(createJsonBody(hashMapOf(Pair("page", page), Pair("size", 20))))
        }, { baseResponse: BaseResponse<PageListBean<PraiseBean>> ->
            finishRefresh.postValue(true)
            if (baseResponse.errorCode == 200) {
                baseResponse.data?.let {
                    response.postValue(it)
                }
            } else {
                baseResponse.message.toast()
            }
        }, { exception ->
            finishRefresh.postValue(true)
            if (exception.message.isNullOrEmpty()) {
                exception.errorMsg.toast()
            } else {
                exception.message.toast()
            }
        })
    }

    //修改消息状态
    fun modifyReadStatus(id: String, messageType: String, type: String) {
        requestNet(true, {
            ModelClient.apiServer.modifyReadStatus(createJsonBody(hashMapOf<String, Any>().apply {
                // A "-1" id is not sent at all, while messageType and type always are.
                if (id != "-1") this["id"] = id
                this["messageType"] = messageType
                this["type"] = type
            }))
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                if (it.data != null) {
                    responseRead.postValue("")
                }
            } else {
                it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
}
