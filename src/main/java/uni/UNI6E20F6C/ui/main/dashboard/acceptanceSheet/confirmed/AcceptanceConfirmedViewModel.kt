/*
 * Two calls on ModelClient for one acceptance sheet, both treating only errorCode 0 as success.
 * getYsdConfirmDetail posts the sheet to detailResponse and toasts "数据获取失败" on null data.
 * submitYsd sends a pass with confirmResult 1 and an empty refusedReason. It posts the result to
 * listResponse. Unlike the list view models, neither posts finishRefresh.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.confirmed

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient

class AcceptanceConfirmedViewModel : NetViewModel() {
    val detailResponse = MutableLiveData<AcceptanceConfirmedBean>()
    val listResponse = MutableLiveData<JumpData>()

    //验收单详情
    fun getYsdConfirmDetail(checkid: String) {
        requestNet(true, {
            ModelClient.apiServer.getYsdConfirmDetail(checkid)
        }, {
            if (it.errorCode == 0) {
                if (it.data == null) {
                    "数据获取失败".toast()
                } else {
                    detailResponse.postValue(it.data!!)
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

    //验收通过
    fun submitYsd(checkid: String) {
        requestNet(true, {
            // Same endpoint NoPassViewModel uses for a rejection with confirmResult 0 and a
            // reason.
            ModelClient.apiServer.submitYsd(createJsonBody(hashMapOf("checkId" to checkid, "confirmResult" to 1, "refusedReason" to "")))
        }, {
            if (it.errorCode == 0) {
                // Null data becomes JumpData(), with isJump false, so the page reloads the detail.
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
}
