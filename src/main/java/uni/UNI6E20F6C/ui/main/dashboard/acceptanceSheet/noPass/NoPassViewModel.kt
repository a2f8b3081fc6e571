/*
 * Two rejection calls on ModelClient, both treating only errorCode 0 as success. submitYsd sends
 * confirmResult 0 with the typed reason, to the endpoint the confirm page uses with 1. It posts
 * JumpData to listResponse, defaulting to isJump false when data is null. getSgdelays rejects a
 * construction delay for a task id with comments, then posts "" to listSgResponse as a done
 * signal. Errors toast message, or errorMsg when message is empty.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.noPass

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.confirmed.JumpData

class NoPassViewModel : NetViewModel() {
    val listResponse = MutableLiveData<JumpData>()
    val listSgResponse = MutableLiveData<Any>()

    //验收不通过
    fun submitYsd(checkid: String, refusedReason: String) {
        requestNet(true, {
            // confirmResult 0 marks the rejection, and refusedReason carries the text.
            ModelClient.apiServer.submitYsd(createJsonBody(hashMapOf("checkId" to checkid, "confirmResult" to 0, "refusedReason" to refusedReason)))
        }, {
            if (it.errorCode == 0) {
                listResponse.postValue(it.data ?: JumpData())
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

    //施工延期拒绝
    fun getSgdelays(taskId: String, refusedReason: String) {
        requestNet(true, {
            ModelClient.apiServer.getSgdelaypost(createJsonBody(hashMapOf("taskID" to taskId, "confirmResult" to 0, "comments" to refusedReason)))
        }, {
            if (it.errorCode == 0) {
                // The posted value carries nothing; observers react only to the post itself.
                listSgResponse.postValue("")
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
