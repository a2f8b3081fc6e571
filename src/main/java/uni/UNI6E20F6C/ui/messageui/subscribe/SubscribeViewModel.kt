/*
 * Loads paged subscription messages and marks messages as read, handing results to observers
 * through LiveData. Both methods go through requestNet with three lambdas: one builds the JSON
 * body and calls the API, one handles a server response, and one handles a failed request. A
 * response with errorCode 200 posts to LiveData, and any other code shows its message as a toast.
 * A failed request shows a toast and nothing else.
 */
package uni.UNI6E20F6C.ui.messageui.subscribe

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.messageui.praise.PraiseBean

class SubscribeViewModel: NetViewModel() {

    /**
     * Receives the data of each successful page, and nothing is posted when the response data is
     * null.
     */
    val response = MutableLiveData<PageListBean<PraiseBean>>()
    val responseRead = MutableLiveData<String>()

    fun getList(page: Int) {
        requestNet(true, {
            val jsonObj = HashMap<String, Any>()
            jsonObj.put("page", page)
            // Every request asks for a fixed page size of 20.
            jsonObj.put("size", 20)

            val toJsonRequestBody = jsonObj.createJsonBody()
            ModelClient.getApiServer().getUserMessageSubscribeList(toJsonRequestBody)
        }, {
            // This is posted before the errorCode check, so it fires on both success and
            // server-side failure, but it is not posted from the failure lambda.
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                if (it.data != null) {
                    response.postValue(it.data!!)
                }
            } else {
                it.message.toast()
            }
        }, {
            // The toast shows errorMsg when message is null or empty, and message otherwise.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }


    fun modifyReadStatus(id: String, messageType: String, type:String) {
        requestNet(true, {
            val jsonObj = HashMap<String, Any>()
            // An id of "-1" leaves id out of the body, so only messageType and type are sent.
            if (id != "-1") {
                jsonObj["id"] = id
            }
            jsonObj.put("messageType", messageType)
            jsonObj.put("type", type)
            val toJsonRequestBody = jsonObj.createJsonBody()
            ModelClient.getApiServer().modifyReadStatus(toJsonRequestBody)
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                if (it.data != null) {
                    // The empty string only signals completion, so observers react to the event
                    // and not to its value.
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
