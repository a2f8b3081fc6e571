/*
 * Loads pages of comment messages and marks messages read through the shared API client,
 * publishing results to LiveData for observers. In both requests, the success callback posts
 * finishRefresh whatever the errorCode, posts data only when errorCode is 200, and otherwise
 * toasts the server message. The failure callback toasts exception.message, or errorMsg when that
 * message is null or empty.
 */
package uni.UNI6E20F6C.ui.messageui.comment

import androidx.lifecycle.MutableLiveData
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.messageui.praise.PraiseBean
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel

class CommentViewModel : NetViewModel() {
    val response = MutableLiveData<PageListBean<PraiseBean>>()
    /**
     * The page number is sent as given, and the page size is fixed at 20 per request.
     */
    fun getList(page: Int) {
        requestNet(request = {
            ModelClient.apiServer.getUserMessageCommentList(createJsonBody(hashMapOf(Pair("page", page), Pair("size", 20))))
        }, success = { baseResponse: BaseResponse<PageListBean<PraiseBean>> ->
            finishRefresh.postValue(true)
            if (baseResponse.errorCode == 200) {
                // A 200 reply with null data posts nothing, so response observers are not
                // notified.
                baseResponse.data?.let {
                    response.postValue(it)
                }
            } else {
                baseResponse.message.toast()
            }
        }, failure = { exception ->
            if (exception.message.isNullOrEmpty()) {
                exception.errorMsg.toast()
            } else {
                exception.message.toast()
            }
        }, showLoading = true)
    }
    /**
     * Carries only an empty string, posted as a signal that the read-status update succeeded.
     */
    val responseRead = MutableLiveData<String>()
    fun modifyReadStatus(id: String, messageType: String, type: String) {
        requestNet(request = {
            ModelClient.apiServer.modifyReadStatus(createJsonBody(hashMapOf<String, Any>().apply {
                // "-1" means no specific message id is sent
                if (id != "-1") this["id"] = id
                this["messageType"] = messageType
                this["type"] = type
            }))
        }, success = { baseResponse: BaseResponse<Any> ->
            finishRefresh.postValue(true)
            if (baseResponse.errorCode == 200) {
                // Even on a 200 reply, null data means responseRead is never posted.
                baseResponse.data?.let {
                    responseRead.postValue("")
                }
            } else {
                baseResponse.message.toast()
            }
        }, failure = { exception ->
            if (exception.message.isNullOrEmpty()) {
                exception.errorMsg.toast()
            } else {
                exception.message.toast()
            }
        }, showLoading = true)
    }
}
