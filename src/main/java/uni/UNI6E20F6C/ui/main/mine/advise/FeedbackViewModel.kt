/*
 * Sends requests through requestNet, each with a request block, a success handler and a failure
 * handler. feedback sends the content, type and image list as a JSON body under a code. Success
 * with errorCode 0 posts "" to response. A non-zero code or a failed call shows a toast and posts
 * "" to responseFiled. Observers react only to which LiveData fires. getOssToken publishes the
 * returned token to tokenM.
 */
package uni.UNI6E20F6C.ui.main.mine.advise

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient

class FeedbackViewModel : NetViewModel() {

    val response = MutableLiveData<Any>()
    val responseFiled = MutableLiveData<Any>()


    fun feedback(
        code: String,
        type: String,
        content: String,
        images: List<String>
    ) {
        // An empty code returns at once, so neither LiveData nor finishRefresh is posted.
        if (code.isNullOrEmpty()) {
            return
        }
        requestNet(true,{
            val map: MutableMap<String, Any> = HashMap()
            map["content"] = content
            map["type"] = type
            map["images"] = images
            ModelClient.apiServer.feedback(code, map.createJsonBody())
        },{
            // Posted in both handlers so the loading or refresh state ends whatever the outcome.
            finishRefresh.postValue(true)
            // Both branches post "", so success depends only on errorCode and not on whether data
            // is present.
            if (it.errorCode == 0) {
                if (it.data != null) {
                    response.postValue("")
                } else {
                    response.postValue("")
                }
            } else {
                it.message.toast()
                responseFiled.postValue("")
            }
        } ,{
            finishRefresh.postValue(true)
            // Falls back to errorMsg when message is empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                responseFiled.postValue("")
            } else {
                it.message.toast()
                responseFiled.postValue("")
            }
        })
    }

    val tokenM = MutableLiveData<OssTokenBean>()

    fun getOssToken(){
        requestNet(true,{
            ModelClient.apiServer.getOssToken()
        },{
            if (it.errorCode == 0) {
                if (it.data != null) {
                    // A null data value shows "数据异常~" instead, and tokenM keeps its old value.
                    tokenM.postValue(it.data!!)
                } else {
                    "数据异常~".toast()
                }
            } else {
                it.message.toast()
            }
        },{
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

}
