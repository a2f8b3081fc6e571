/*
 * Wraps three schedule calls on ModelClient.apiServer, each run through requestNet with a request
 * block, a success handler and a failure handler. Successful results reach observers only through
 * the LiveData fields, while server errors and missing data show up as toasts instead. The three
 * methods share no state and may be called in any order.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.schedule

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient

class SgScheduleViewModel : NetViewModel() {

    /**
     * Filled by designDetail with the schedule payload when the response carries data.
     */
    val listResponse = MutableLiveData<SgScheduleBean>()
    /**
     * Gets an empty string after a successful confirmation; only the post matters, not its value.
     */
    val listSgResponse = MutableLiveData<Any>()
    val projectDelayResponse = MutableLiveData<ProjectDelayBean>()

    //施工计划详情
    fun designDetail(taskId: String) {
        requestNet(true, {
            ModelClient.apiServer.getSgdelays(
                hashMapOf(
                    Pair<String, String>("taskId", taskId)
                )
            )
        }, {
            if (it.errorCode == 0) {
                if (it.data == null) {
                    "数据获取失败".toast()
                } else {
                    listResponse.postValue(it.data!!)
                }
            } else {
                it.message.toast()
            }
        }, {
            // The failure handler shows message, falling back to errorMsg when message is null or
            // empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    //施工检查确认
    fun getSgdelays(id: String, RefusedReason: String) {
        requestNet(true, {
            // The body always sends confirmResult 1 and empty comments for the given id.
            ModelClient.apiServer.getSgdelaypost(createJsonBody(hashMapOf("taskID" to id, "confirmResult" to 1, "comments" to "")))
        }, {
            if (it.errorCode == 0) {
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

    //工期延误信息
    fun projectDelay(taskId: String) {
        requestNet(true, {
            ModelClient.apiServer.getSgdelaypostv3(taskId)
        }, {
            if (it.errorCode == 0) {
                if (it.data != null) projectDelayResponse.postValue(it.data)
                else "数据异常".toast()
            } else it.message.toast()
        }, {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
}
