/*
 * Loads the information needed to terminate a design, its stop reasons and each reason's details,
 * and submits the termination, publishing results through LiveData fields. Each method runs one
 * API call through requestNet with the loading indicator shown. A result is posted only when
 * errorCode is 0 and isSuccess is true. Any other response, or a failed request, shows its message
 * as a toast and posts nothing, so observers only ever receive successful data. The methods share
 * no state beyond these fields and need no call order.
 */
package uni.UNI6E20F6C.ui.designtermination

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.designtermination.bean.DesignTerminationBean
import uni.UNI6E20F6C.ui.designtermination.bean.DesignTerminationReasonBean
import uni.UNI6E20F6C.ui.designtermination.bean.TerminateRequest

class DesignTerminationViewModel : NetViewModel() {

    val getDesignTerminationInfoSuccess = MutableLiveData<DesignTerminationBean>()
    val getDesignStopReasonListSuccess = MutableLiveData<List<DesignTerminationReasonBean>>()
    val getDesignStopReasonDetailListSuccess = MutableLiveData<List<DesignTerminationReasonBean>>()
    /**
     * Carries no payload: a successful submit posts the constant 1, so observers should treat any
     * emission as the event itself.
     */
    val submitDesignTerminationSuccess = MutableLiveData<Any>()

    fun getDesignTerminationInfo(cusCode: String) {
        requestNet(
            showLoading = true,
            request = { ModelClient.getApiServer().getDesignStopInfo(cusCode) },
            success = {
                if (it.errorCode==0) {
                    // Comparing with true makes a null isSuccess count as failure, the same as
                    // false.
                    if (it.isSuccess == true){
                        // postValue hands the value to the main thread, so if two results arrive
                        // before it runs, observers see only the later one.
                        getDesignTerminationInfoSuccess.postValue(it.data)
                    } else {
                        it.message.toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                it.message.toast()

            },
        )
    }

    fun getDesignStopReasonList() {
        requestNet(
            showLoading = true,
            request = { ModelClient.getApiServer().getDesignStopReasonList() },
            success = {
                if (it.errorCode==0) {
                    if (it.isSuccess == true) {
                        getDesignStopReasonListSuccess.postValue(it.data)
                    } else {
                        it.message.toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                it.message.toast()
            }
        )
    }

    /**
     * The reasonId is passed to the API unchanged, with no check for an empty value.
     */
    fun getDesignStopReasonDetailList(reasonId: String) {
        requestNet(
            showLoading = true,
            request = { ModelClient.getApiServer().getDesignStopReasonDetailList(reasonId) },
            success = {
                if (it.errorCode==0) {
                    if (it.isSuccess == true) {
                        getDesignStopReasonDetailListSuccess.postValue(it.data)
                    } else {
                        it.message.toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                it.message.toast()
            }
        )
    }

    fun submitDesignTermination(request: TerminateRequest) {
        requestNet(
            showLoading = true,
            request = {
                val json = request.createJsonBody()
                ModelClient.getApiServer().submitDesignStop(json)
            },
            success = {
                if (it.errorCode==0) {
                    if (it.isSuccess == true) {
                        submitDesignTerminationSuccess.postValue(1)
                    } else {
                        it.message.toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                it.message.toast()
            }
        )
    }

}
